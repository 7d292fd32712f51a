package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.response.member.VipStatusBean
import com.lib.base_module.api.ResParser
import coroutines.toAwait
import http.HttpRequest
import parser.ParserWrapper
import types.TypeResolver.resolveActualType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 获取当前用户的VIP信息
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend fun MainViewModel.fetchVipStatus() {
    val liveData = vipStatus
    val request = HttpRequest.get("v1/vip/info")
    // No cache, so every call fetches the current VIP state.
    request.setNoCache()
    val type = typeOf<VipStatusBean>().javaType
    // Falls back to the declared type when resolution returns null.
    val actualType = resolveActualType(type) ?: type
    val parser = ResParser<VipStatusBean>(actualType)
    // wrap the parser when the resolved type differs from the declared one
    liveData.value = request.toAwait(if (actualType != type) ParserWrapper(parser) else parser).await()
}
