/*
 * Cancels a VIP order with a POST request and writes the parsed response, which is not narrowed to
 * a specific bean, into miniProgramHoldData.
 */
package com.jz.jzdj.ui.viewmodel

import com.lib.base_module.api.ResParser
import app.network.convert.TypeUtils
import coroutines.toAwait
import http.HttpRequest
import parser.ParserWrapper
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 取消订单
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend fun MainViewModel.cancelOrderRequest(){
    val ret = miniProgramHoldData
    val request = HttpRequest.post("v1/vip/order/cancel")
    request.prepare()
    // Because the type is Any, the awaited value is stored without being checked against any
    // particular bean.
    val type: Type = typeOf<Any>().javaType
    // If TypeUtils returns null, the declared Any type is used unchanged.
    val actualType: Type = TypeUtils.getActualType(type) ?: type
    val parser = ResParser<Any>(actualType)
    // The parser is wrapped only when the actual type differs from the declared one
    ret.value = request.toAwait(if (actualType != type) ParserWrapper(parser) else parser).await()
}
