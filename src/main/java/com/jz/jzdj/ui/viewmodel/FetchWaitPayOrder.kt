package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.response.Resource
import com.jz.jzdj.data.response.member.VipOrderPayInfoBean
import com.lib.base_module.api.ResParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.wrapper.param.RxHttp
import rxhttp.toAwait
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.utils.getActualTypeIfResponse

@OptIn(ExperimentalStdlibApi::class)
suspend fun NewVipRechargeViewModel.fetchWaitPayOrder() {
    val request = RxHttp.get("v1/vip/order/wait_pay").apply {
        add("show_detail", 1)
        setDomainToMainIfAbsent()
    }
    val type = typeOf<VipOrderPayInfoBean>().javaType
    // getActualTypeIfResponse may return null; the declared type is then used unchanged and the parser is passed
    // without wrapping.
    val actualType = type.getActualTypeIfResponse() ?: type
    val parser = ResParser<VipOrderPayInfoBean>(actualType)
    // Wrap the parser when the declared type differs from the actual body type
    val dto = request.toAwait(if (actualType != type) OkResponseParser(parser) else parser)
        .await() as VipOrderPayInfoBean

    // hasOrder is nullable, so null counts as no order and the LiveData gets a failure.
    if (dto.hasOrder == true) {
        payInfoLiveData.value = Resource.success(dto)
    } else {
        payInfoLiveData.value = Resource.fail(msg = "no order")
    }

}
