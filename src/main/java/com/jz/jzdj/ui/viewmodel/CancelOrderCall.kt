package com.jz.jzdj.ui.viewmodel

import com.lib.base_module.api.ResParser
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.utils.getActualTypeIfResponse

internal class CancelOrderCall(private val viewModel: ShortVideoViewModel) :
    suspend (CoroutineScope) -> Unit {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope) {
        val request = RxHttp.postForm("v1/vip/order/cancel")
        request.setDomainToMainIfAbsent()
        // The body is parsed as Any?, so pendingResult receives an untyped value.
        val type: Type = typeOf<Any?>().javaType
        // When getActualTypeIfResponse returns null, the Any? type is used unchanged and the parser is not wrapped.
        val actualType = type.getActualTypeIfResponse() ?: type
        val parser = ResParser<Any?>(actualType)
        // The parser is wrapped when the requested type differs from its actual type
        viewModel.pendingResult.value =
            request.toAwait(if (actualType != type) OkResponseParser(parser) else parser).await()
    }
}
