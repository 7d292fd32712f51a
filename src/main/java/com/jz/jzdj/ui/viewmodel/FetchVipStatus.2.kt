package com.jz.jzdj.ui.viewmodel

import rxhttp.toAwait
import com.jz.jzdj.data.response.member.VipStatusBean
import com.lib.base_module.api.ResParser
import app.network.convert.TypeUtils
import http.HttpRequest
import parser.ParserWrapper
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun NewVipRechargeViewModel.fetchVipStatus() {
    val request = HttpRequest.get("v1/vip/info")
    request.setDomainToMainIfAbsent()
    val type = typeOf<VipStatusBean>().javaType
    // 实际解析类型与声明类型不同时需要包装解析器
    val actualType = TypeUtils.getActualType(type) ?: type
    val parser = ResParser<VipStatusBean>(actualType)
    // Assigned through value, so this must resume on the main thread, unlike the postValue calls
    // elsewhere.
    vipStatusLiveData.value = request.toAwait(if (actualType != type) ParserWrapper(parser) else parser).await()
}
