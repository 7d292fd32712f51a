package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.response.DeliveryUserDialogBean
import com.jz.jzdj.data.response.Resource
import com.lib.base_module.api.ResParser
import oc.i_2
import app.network.convert.l_2
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
private suspend fun MainViewModel.fetchDeliveryUserDialog() {
    // Only a completed fetch is wrapped as success; a thrown error skips this assignment.
    _deliveryUserDialog.value = Resource.success(
        i_2.a_2.b("v1/newuser/pop_login_info").run {
            d()
            // The parser gets wrapped when the resolved type differs from the declared one
            val type: Type = typeOf<DeliveryUserDialogBean>().javaType
            // Falls back to the declared type when none is resolved, so the parser is only wrapped
            // when the two differ.
            val actualType = l_2.a(type) ?: type
            val parser = ResParser<DeliveryUserDialogBean>(actualType)
            gc.a_2.a(this, if (actualType != type) pc.a_2(parser) else parser)
        }.await()
    )
}
