/*
 * Posts a form to "v1/theater/recent_look" with kind 2 and the target id, then awaits a
 * String-typed parse and discards the result.
 */
package com.jz.jzdj.ui.viewmodel

import net.norderel.toAwait
import com.lib.base_module.api.ResParser
import http.HttpRequest
import parse.ParserWrapper
import app.network.convert.TypeUtils
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
internal class RecordWatchVideoRequest(
    private val targetId: Int
) {
    suspend fun execute() {
        val request = HttpRequest.postForm("v1/theater/recent_look")
            .add("kind", 2, true)
            .add("target_id", targetId.toString(), true)
        val type = typeOf<String>().javaType
        val actualType = TypeUtils.getActualType(type) ?: type
        val parser = ResParser<Any>(actualType)
        // Wrap the parser when the actual type differs from the requested one
        request.toAwait(if (actualType != type) ParserWrapper(parser) else parser).await()
    }
}
