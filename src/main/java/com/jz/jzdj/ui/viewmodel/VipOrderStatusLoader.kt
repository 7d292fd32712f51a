/*
 * Fetches the purchase status for one order id into vipOrderStatus.
 */
package com.jz.jzdj.ui.viewmodel

import app.api.VipApi

internal suspend fun loadVipOrderStatus(viewModel: ShortVideoViewModel, orderId: String) {
    viewModel.vipOrderStatus.setValue(VipApi.getOrderBuyStatus(orderId).await())
}
