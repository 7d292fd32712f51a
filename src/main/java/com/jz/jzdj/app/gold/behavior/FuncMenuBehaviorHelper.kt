/*
 * Posts like and share actions for a target id and kind as form requests and returns the parsed
 * reply, or null when anything throws. Both methods build the same parser. The String type is
 * checked for a response wrapper, and the ResParser is wrapped in OkResponseParser only when
 * unwrapping changed that type.
 */
package com.jz.jzdj.app.gold.behavior

import com.lib.base_module.api.ResParser
import rxhttp.RxHttp
import rxhttp.toAwait
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.utils.getActualTypeIfResponse
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class FuncMenuBehaviorHelper {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun like(id: Int, kind: Int): String? = runCatching {
        val request = RxHttp.postForm("v1/theater/like")
            .add("kind", kind)
            .add("target_id", id)
        val type: Type = typeOf<String>().javaType
        // Falls back to the original type when no wrapped type is found, in which case actualType
        // equals type and the plain parser is used.
        val actualType = type.getActualTypeIfResponse() ?: type
        val parser = ResParser<String>(actualType)
        // Response-wrapped types need the parser wrapped as well
        @Suppress("UNCHECKED_CAST")
        val actualParser = (if (actualType == type) parser else OkResponseParser(parser)) as Parser<Any>
        request.toAwait(actualParser).await() as String
    }.getOrNull()

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun share(id: Int, kind: Int): Any? = runCatching {
        val request = RxHttp.postForm("v1/theater/share")
            .add("kind", kind)
            .add("target_id", id)
        val type: Type = typeOf<String>().javaType
        val actualType = type.getActualTypeIfResponse() ?: type
        val parser = ResParser<String>(actualType)
        // Response-wrapped types need the parser wrapped as well
        @Suppress("UNCHECKED_CAST")
        val actualParser = (if (actualType == type) parser else OkResponseParser(parser)) as Parser<Any>
        // Unlike like, the result is not cast, so whatever the parser yields is returned as Any.
        request.toAwait(actualParser).await()
    }.getOrNull()
}
