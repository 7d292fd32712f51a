/*
 * Reports that the home suspension popup was closed, then hides it. The paired error handler shows
 * the popup again.
 */
package com.jz.jzdj.ui.viewmodel

import com.lib.base_module.api.ResParser
import net.norderel.toAwait
import http.HttpRequest
import parser.ParserWrapper
import rxhttp.wrapper.utils.TypeUtil.getActualType as resolveActualType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun MainViewModel.reportDragViewOperatingClose() {
    val request = HttpRequest.postForm("/cloud/v1/position_closed/report")
        .add("sub_type", "DisplayPositionClass_Suspension", true)
    // The response is parsed as Any and discarded, so only success or failure matters.
    val type = typeOf<Any>().javaType
    val actualType = resolveActualType(type) ?: type
    val parser = ResParser<Any>(actualType)
    // wrap the parser when the resolved type differs from the declared one
    request.toAwait(if (actualType != type) ParserWrapper(parser) else parser).await()
    // Reached only after the report succeeds. A thrown error skips both updates.
    showSuspension.value = false
    isPlayerVisible = true
}

internal fun MainViewModel.reportDragViewOperatingCloseError(): (Throwable) -> Unit {
    return {
        showSuspension.value = true
    }

}
