package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.response.WelfareWidgetBean
import com.lib.base_module.api.ResParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import oc.i_2
import app.network.convert.l_2

@OptIn(ExperimentalStdlibApi::class)
suspend fun fetchWelfareWidget(viewModel: ShortVideoViewModel) {
    val request = i_2.a_2.b("v1/dl_sign/widget").apply {
        d()
    }
    val type = typeOf<WelfareWidgetBean>().javaType
    // The same type selection as the VIP status fetch, except that this request calls d() instead
    // of e() before sending.
    val actualType = l_2.a(type) ?: type
    val parser = ResParser<WelfareWidgetBean>(actualType)
    val response = gc.a_2.a(request, if (actualType != type) pc.a_2(parser) else parser).await()
    viewModel.welfareWidget.value = response
}
