/*
 * Posts a form to the account-removal endpoint, parses the reply as Any and stores it in the
 * callback's await live data, while setting loading type 1 with a progress message.
 */
package com.jz.jzdj.ui.viewmodel

import com.lib.base_module.api.ResParser
import com.lib.base_module.net.HttpRequestCallBackDsl
import rxhttp.toAwait
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import parser.ParserWrapper
import request.HttpClient
import rxhttp.wrapper.utils.TypeUtil

@OptIn(ExperimentalStdlibApi::class)
internal val logoffCallBack: HttpRequestCallBackDsl<Any>.() -> Unit = {
    setOnRequest {
        // With no live data to receive the result, the request is never sent.
        val awaitLiveData = iAwaitLiveData ?: return@setOnRequest
        val builder = HttpClient.postForm("user/v1/account/remove")
        builder.setDomainToMainIfAbsent()
        val request = builder.add("non", "0", true)
        val type: Type = typeOf<Any>().javaType
        // Fall back to the declared type when no actual type can be resolved
        val actualType = TypeUtil.getActualType(type) ?: type
        val parser = ResParser<Any>(actualType)
        // The parser is wrapped only when the resolved type differs from the declared one.
        val value = request.toAwait(if (actualType == type) parser else ParserWrapper(parser)).await()
        awaitLiveData.value = value
    }
    setLoadingType(1)
    loadingMessage = "正在注销中....."
    requestCode = "user/v1/account/remove"
}
