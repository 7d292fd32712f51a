/*
 * Fetches the sign-in widget data and stores the response in the view model's welfare widget
 * value.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.response.WelfareWidgetBean
import com.lib.base_module.api.ResParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.wrapper.param.RxHttp
import rxhttp.toAwait
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.utils.getActualTypeIfResponse

@OptIn(ExperimentalStdlibApi::class)
suspend fun fetchWelfareWidget(viewModel: ShortVideoViewModel) {
    val request = RxHttp.get("v1/dl_sign/widget").apply {
        setDomainToMainIfAbsent()
    }
    val type = typeOf<WelfareWidgetBean>().javaType
    // If the target type is a response wrapper, its inner type is parsed through OkResponseParser.
    val actualType = type.getActualTypeIfResponse() ?: type
    val parser = ResParser<WelfareWidgetBean>(actualType)
    // Nothing is caught here, so a failed request propagates to the caller and the stored widget
    // keeps its old value.
    val response = request.toAwait(if (actualType != type) OkResponseParser(parser) else parser).await()
    viewModel.welfareWidget.value = response
}
