/*
 * Applies a VIP coupon by posting a form to the main domain, parsing the reply into
 * VipCouponUseResultBean and storing it in couponApplyLiveData; if the await throws, nothing is
 * stored.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.response.member.VipCouponUseResultBean
import com.lib.base_module.api.ResParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.wrapper.param.RxHttp
import rxhttp.toAwait
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.utils.getActualTypeIfResponse

/**
 * 使用优惠券。
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun NewVipRechargeViewModel.applyVipCoupon(userCouponId: Int?, productId: String?) {
    val request = RxHttp.postForm("v1/vip/coupons/apply").apply {
        setDomainToMainIfAbsent()
        // Null, zero or negative ids are left out, so -1 sends no user_coupon_id.
        userCouponId?.takeIf { it > 0 }?.let {
            add("user_coupon_id", it, true)
        }

        if (!productId.isNullOrEmpty()) {
            add("product_id", productId, true)
        }
    }
    val type = typeOf<VipCouponUseResultBean>().javaType
    val actualType = type.getActualTypeIfResponse() ?: type
    val parser = ResParser<VipCouponUseResultBean>(actualType)
    // The parser is wrapped in OkResponseParser only when unwrapping changed the type.
    val result = request.toAwait(if (actualType != type) OkResponseParser(parser) else parser)
        .await() as VipCouponUseResultBean
    couponApplyLiveData.value = result
}
