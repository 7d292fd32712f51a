/*
 * Loads the current user's VIP info from v1/vip/info into three different view models. Each
 * variant builds a GET request, resolves the Java type of VipStatusBean, wraps the ResParser when
 * the resolved type differs, then awaits the result and assigns it. They differ in the request
 * class and setup: the MainViewModel variant disables caching, and the others set the main domain
 * if none is set.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.response.member.VipStatusBean
import com.lib.base_module.api.ResParser
import coroutines.toAwait
import http.HttpRequest
import parser.ParserWrapper
import types.TypeResolver.resolveActualType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import app.network.convert.TypeUtils
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.utils.getActualTypeIfResponse

/**
 * 获取当前用户的VIP信息
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend fun MainViewModel.fetchVipStatus() {
    val liveData = vipStatus
    val request = HttpRequest.get("v1/vip/info")
    request.setNoCache()
    val type = typeOf<VipStatusBean>().javaType
    // If resolveActualType returns null, the declared type is kept, so the two compare equal and
    // the plain parser is used.
    val actualType = resolveActualType(type) ?: type
    val parser = ResParser<VipStatusBean>(actualType)
    // wrap the parser when the resolved type differs from the declared one
    liveData.value = request.toAwait(if (actualType != type) ParserWrapper(parser) else parser).await()
}

@OptIn(ExperimentalStdlibApi::class)
suspend fun NewVipRechargeViewModel.fetchVipStatus() {
    val request = HttpRequest.get("v1/vip/info")
    request.setDomainToMainIfAbsent()
    val type = typeOf<VipStatusBean>().javaType
    // 实际解析类型与声明类型不同时需要包装解析器
    val actualType = TypeUtils.getActualType(type) ?: type
    val parser = ResParser<VipStatusBean>(actualType)
    vipStatusLiveData.value = request.toAwait(if (actualType != type) ParserWrapper(parser) else parser).await()
}

@OptIn(ExperimentalStdlibApi::class)
suspend fun fetchVipStatus(viewModel: ShortVideoViewModel) {
    val request = RxHttp.get("v1/vip/info").apply {
        setDomainToMainIfAbsent()
    }
    val type = typeOf<VipStatusBean>().javaType
    // Without a type from getActualTypeIfResponse, the declared VipStatusBean type is used; a differing type routes
    // the parser through pc.a_2.
    val actualType = type.getActualTypeIfResponse() ?: type
    val parser = ResParser<VipStatusBean>(actualType)
    val response = request.toAwait(if (actualType != type) OkResponseParser(parser) else parser).await()
    viewModel.vipStatus.value = response
}
