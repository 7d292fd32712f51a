package com.jz.jzdj.ui.viewmodel

import com.lib.base_module.api.ResParser
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import oc.i_2
import app.network.convert.l_2

internal class CancelOrderCall(private val viewModel: ShortVideoViewModel) :
    suspend (CoroutineScope) -> Unit {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope) {
        val request = i_2.a_2.d("v1/vip/order/cancel")
        request.e()
        // The body is parsed as Any?, so pendingResult receives an untyped value.
        val type: Type = typeOf<Any?>().javaType
        // When l_2.a returns null, the Any? type is used unchanged and the parser is not wrapped.
        val actualType = l_2.a(type) ?: type
        val parser = ResParser<Any?>(actualType)
        // The parser is wrapped when the requested type differs from its actual type
        viewModel.pendingResult.value =
            gc.a_2.a(request, if (actualType != type) pc.a_2(parser) else parser).await()
    }
}
