/*
 * Fetches the VIP recommendation popup with argument 0 into memberActivities.
 */
package com.jz.jzdj.ui.viewmodel

import app.api.VipApi

internal suspend fun loadVipCouponInfo(viewModel: ShortVideoViewModel) {
    viewModel.memberActivities.setValue(VipApi.getVipRecommendPop(0).await())
}
