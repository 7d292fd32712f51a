/*
 * Fetches the VIP coupon list, optionally filtered by product, parses it into VipCouponListBean
 * and posts it to couponListLiveData; a failed await throws before anything is posted.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.response.member.VipCouponListBean
import com.lib.base_module.api.ResParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.wrapper.param.RxHttp
import rxhttp.toAwait
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.utils.getActualTypeIfResponse

/**
 * 加载优惠券列表。
 * @param productId 为空时不传。
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun NewVipRechargeViewModel.loadVipCouponList(productId: String?) {
    val request = RxHttp.get("v1/vip/coupons/list").apply {
        setDomainToMainIfAbsent()
        // An empty string is treated like null, so "" adds no product_id query.
        if (!productId.isNullOrEmpty()) {
            add("product_id", productId)
        }
    }
    val type = typeOf<VipCouponListBean>().javaType
    val actualType = type.getActualTypeIfResponse() ?: type
    val parser = ResParser<VipCouponListBean>(actualType)
    val result = request.toAwait(if (actualType != type) OkResponseParser(parser) else parser)
        .await() as VipCouponListBean
    // Uses postValue, whereas applyVipCoupon assigns value directly.
    couponListLiveData.postValue(result)
}
