/*
 * Loads VIP activity pop-up data from "v1/vip/activity_pop" and passes it to the callback.
 * Failures during the await do not leave load; they become a null callback instead.
 */
package com.jz.jzdj.ui.viewmodel

import rxhttp.toAwait
import com.jz.jzdj.data.response.member.PlayDetailRedPackageBean
import com.lib.base_module.api.ResParser
import http.HttpRequest
import parse.ParserWrapper
import app.network.convert.TypeUtils
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
class RedPackageInfoLoader(private val callback: (PlayDetailRedPackageBean?) -> Unit) {
    suspend fun load() {
        val req = HttpRequest.get("v1/vip/activity_pop")
        req.setDomainToMainIfAbsent()
        val type = typeOf<PlayDetailRedPackageBean>().javaType
        val actualType = TypeUtils.getActualType(type) ?: type
        val parser = ResParser<Any>(actualType)
        // Wrap the parser when the actual type differs from the requested one
        val awaitable = req.toAwait(if (actualType != type) ParserWrapper(parser) else parser)
        // Only the await is guarded, so errors while building the request or parser above still
        // propagate. Otherwise the callback runs once, with the parsed bean (which may be null) or
        // with null on failure.
        runCatching {
            awaitable.await()
        }.onSuccess {
            callback.invoke(it as PlayDetailRedPackageBean?)
        }.onFailure {
            callback.invoke(null)
        }
    }
}
