/*
 * Calls the coupon-trigger API and routes the result by trigger type. Type 2 goes to the dialog
 * LiveData and type 3 to the trigger LiveData, while any other type is dropped.
 */
package com.jz.jzdj.ui.viewmodel

import app.api.VipApi
import com.jz.jzdj.data.response.member.VipCouponDialogBean

/**
 * 触发优惠券
 */
internal suspend fun NewVipRechargeViewModel.requestVipCouponTrigger(triggerType: Int, scene: String) {
    val vipCouponDialogBean = VipApi.getCouponsTrigger(triggerType, scene).await()
    when (triggerType) {
        2 -> {
            couponDialogLiveData.postValue(vipCouponDialogBean)
        }
        3 -> {
            couponTriggerLiveData.postValue(vipCouponDialogBean)
        }
    }
}
