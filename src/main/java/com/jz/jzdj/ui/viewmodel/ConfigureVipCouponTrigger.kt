/*
 * Fills an HTTP request DSL so the coupon-trigger call runs with a loading message and uses its
 * endpoint path as the request code.
 */
package com.jz.jzdj.ui.viewmodel

import com.lib.base_module.net.HttpRequestDsl

/**
 * 触发优惠券
 */
private fun NewVipRechargeViewModel.configureVipCouponTrigger(
    requestDsl: HttpRequestDsl,
    triggerType: Int,
    scene: String
) {
    requestDsl.apply {
        onRequest = {
            requestVipCouponTrigger(triggerType, scene)
        }
        loadingType = 0
        loadingMessage = "加载中....."
        requestCode = "v1/vip/coupons/trigger"
    }
}
