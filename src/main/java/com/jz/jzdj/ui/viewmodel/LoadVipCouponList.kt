package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.response.member.VipCouponListBean
import com.lib.base_module.api.ResParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import oc.i_2
import app.network.convert.l_2

/**
 * 加载优惠券列表。
 * @param productId 为空时不传。
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun NewVipRechargeViewModel.loadVipCouponList(productId: String?) {
    val request = i_2.a_2.b("v1/vip/coupons/list").apply {
        e()
        // A null or empty productId is left out of the request, not sent as an empty value.
        if (!productId.isNullOrEmpty()) {
            b(productId, "product_id")
        }
    }
    val type = typeOf<VipCouponListBean>().javaType
    val actualType = l_2.a(type) ?: type
    val parser = ResParser<VipCouponListBean>(actualType)
    val result = gc.a_2.a(request, if (actualType != type) pc.a_2(parser) else parser)
        .await() as VipCouponListBean
    // postValue allows calling off the main thread; if posts overlap, only the latest list is
    // delivered.
    couponListLiveData.postValue(result)
}
