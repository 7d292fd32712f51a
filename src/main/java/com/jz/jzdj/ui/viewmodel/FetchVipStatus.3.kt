package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.response.member.VipStatusBean
import com.lib.base_module.api.ResParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.wrapper.param.RxHttp
import rxhttp.toAwait
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.utils.getActualTypeIfResponse

@OptIn(ExperimentalStdlibApi::class)
suspend fun fetchVipStatus(viewModel: ShortVideoViewModel) {
    val request = RxHttp.get("v1/vip/info").apply {
        setDomainToMainIfAbsent()
    }
    val type = typeOf<VipStatusBean>().javaType
    // Without a type from l_2.a, the declared VipStatusBean type is used; a differing type routes
    // the parser through pc.a_2.
    val actualType = type.getActualTypeIfResponse() ?: type
    val parser = ResParser<VipStatusBean>(actualType)
    val response = request.toAwait(if (actualType != type) OkResponseParser(parser) else parser).await()
    viewModel.vipStatus.value = response
}
