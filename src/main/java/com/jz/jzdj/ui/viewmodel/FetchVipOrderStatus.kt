/*
 * Awaits the purchase status of a VIP order by its id and stores it in the view model's LiveData.
 */
package com.jz.jzdj.ui.viewmodel

import app.api.VipApi

internal suspend fun MainViewModel.fetchVipOrderStatus(orderId: String) {
    vipOrderStatus.value = VipApi.getOrderBuyStatus(orderId).await()
}

private suspend fun NewVipRechargeViewModel.fetchVipOrderStatus(orderNumber: String) {
    orderStatusLiveData.value = VipApi.getOrderBuyStatus(orderNumber).await()
}
