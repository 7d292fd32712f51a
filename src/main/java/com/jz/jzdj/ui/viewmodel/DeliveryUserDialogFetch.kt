/*
 * Fetches v1/newuser/pop_login_info through RxHttp, parses the body into a DeliveryUserDialogBean
 * with ResParser, and stores it in deliveryUserDialog as a successful Resource.
 */
package com.jz.jzdj.ui.viewmodel

import rxhttp.toAwait
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.param.RxHttp
import com.jz.jzdj.data.response.DeliveryUserDialogBean
import com.jz.jzdj.data.response.Resource
import com.lib.base_module.api.ResParser
import rxhttp.wrapper.utils.getActualTypeIfResponse
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun MainViewModel.fetchDeliveryUserDialog() {
    // If await throws on a request or parse failure, the assignment is skipped and
    // deliveryUserDialog keeps its previous value.
    deliveryUserDialog.value = Resource.success(
        RxHttp.get("v1/newuser/pop_login_info").run {
            setDomainToMainIfAbsent()
            // The parser gets wrapped when the resolved type differs from the declared one
            val type: Type = typeOf<DeliveryUserDialogBean>().javaType
            // A null result falls back to the declared type, so actualType is never null.
            val actualType = type.getActualTypeIfResponse() ?: type
            val parser = ResParser<DeliveryUserDialogBean>(actualType)
            this.toAwait(if (actualType != type) OkResponseParser(parser) else parser)
        }.await()
    )
}
