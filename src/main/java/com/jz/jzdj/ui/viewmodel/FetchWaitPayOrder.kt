package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.response.Resource
import com.jz.jzdj.data.response.member.VipOrderPayInfoBean
import com.lib.base_module.api.ResParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import oc.i_2
import app.network.convert.l_2

@OptIn(ExperimentalStdlibApi::class)
suspend fun NewVipRechargeViewModel.fetchWaitPayOrder() {
    val request = i_2.a_2.b("v1/vip/order/wait_pay").apply {
        b(1, "show_detail")
        e()
    }
    val type = typeOf<VipOrderPayInfoBean>().javaType
    // l_2.a may return null; the declared type is then used unchanged and the parser is passed
    // without wrapping.
    val actualType = l_2.a(type) ?: type
    val parser = ResParser<VipOrderPayInfoBean>(actualType)
    // Wrap the parser when the declared type differs from the actual body type
    val dto = gc.a_2.a(request, if (actualType != type) pc.a_2(parser) else parser)
        .await() as VipOrderPayInfoBean

    // hasOrder is nullable, so null counts as no order and the LiveData gets a failure.
    if (dto.hasOrder == true) {
        payInfoLiveData.value = Resource.success(dto)
    } else {
        payInfoLiveData.value = Resource.fail(msg = "no order")
    }

}
