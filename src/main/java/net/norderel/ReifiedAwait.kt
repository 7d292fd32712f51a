@file:OptIn(ExperimentalStdlibApi::class)

package net.norderel

import app.net.CallFactory
import com.lib.base_module.api.ResParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.utils.getActualTypeIfResponse

/**
 * Sends the request and parses the answer's data as [T] (the app's envelope parser); when [T] is
 * OkResponse<X>, X is parsed and the OkHttp response kept beside it.
 */
suspend inline fun <reified T> CallFactory.await(): T {
    val type = typeOf<T>().javaType
    val actualType = type.getActualTypeIfResponse() ?: type
    val parser = ResParser<T>(actualType)
    return toAwait(if (actualType != type) OkResponseParser(parser) else parser).await()
}
