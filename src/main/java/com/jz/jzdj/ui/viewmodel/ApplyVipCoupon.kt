package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.response.member.VipCouponUseResultBean
import com.lib.base_module.api.ResParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import oc.i_2
import app.network.convert.l_2

/**
 * 使用优惠券。
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun NewVipRechargeViewModel.applyVipCoupon(userCouponId: Int?, productId: String?) {
    val request = i_2.a_2.d("v1/vip/coupons/apply").apply {
        e()
        // Null, zero or negative ids are left out, so the request goes without a coupon.
        userCouponId?.takeIf { it > 0 }?.let {
            add("user_coupon_id", it, true)
        }

        if (!productId.isNullOrEmpty()) {
            add("product_id", productId, true)
        }
    }
    val type = typeOf<VipCouponUseResultBean>().javaType
    val actualType = l_2.a(type) ?: type
    val parser = ResParser<VipCouponUseResultBean>(actualType)
    val result = gc.a_2.a(request, if (actualType != type) pc.a_2(parser) else parser)
        .await() as VipCouponUseResultBean
    // Unlike postValue in loadVipCouponList, setting value must happen on the main thread.
    couponApplyLiveData.value = result
}
