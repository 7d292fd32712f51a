package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.response.VipBoxBean
import com.lib.base_module.api.ResParser
import oc.i_2
import app.network.convert.l_2
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
private suspend fun MainViewModel.fetchVipBox() {
    // Unlike the delivery dialog, the parsed bean is stored directly without a Resource wrapper.
    _vipBox.value = i_2.a_2.b("v2/vip/box").run {
        // The parser gets wrapped when the resolved type differs from the declared one
        val type: Type = typeOf<VipBoxBean>().javaType
        // Declared type is kept when none is resolved.
        val actualType = l_2.a(type) ?: type
        val parser = ResParser<VipBoxBean>(actualType)
        gc.a_2.a(this, if (actualType != type) pc.a_2(parser) else parser)
    }.await()
}
