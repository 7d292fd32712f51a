package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.response.member.VipStatusBean
import com.lib.base_module.api.ResParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import oc.i_2
import app.network.convert.l_2

@OptIn(ExperimentalStdlibApi::class)
suspend fun fetchVipStatus(viewModel: ShortVideoViewModel) {
    val request = i_2.a_2.b("v1/vip/info").apply {
        e()
    }
    val type = typeOf<VipStatusBean>().javaType
    // Without a type from l_2.a, the declared VipStatusBean type is used; a differing type routes
    // the parser through pc.a_2.
    val actualType = l_2.a(type) ?: type
    val parser = ResParser<VipStatusBean>(actualType)
    val response = gc.a_2.a(request, if (actualType != type) pc.a_2(parser) else parser).await()
    viewModel.vipStatus.value = response
}
