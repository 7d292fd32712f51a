/*
 * Fetches the account detail as a singleton DSL configuration. The onRequest block sends a GET,
 * parses the body into a UserBean and stores it in the DSL's live data, without touching any view
 * model. Only requestCode is set besides onRequest.
 */
package com.jz.jzdj.ui.viewmodel

import app.network.convert.TypeUtils
import com.lib.base_module.api.ResParser
import com.lib.base_module.net.HttpRequestCallBackDsl
import com.lib.base_module.user.UserBean
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import net.norderel.toAwait
import request.HttpRequest
import parser.ParserWrapper

object UserInfoCallBack : ((HttpRequestCallBackDsl<UserBean>) -> Unit) {

    @OptIn(ExperimentalStdlibApi::class)
    override fun invoke(dsl: HttpRequestCallBackDsl<UserBean>) {
        dsl.onRequest = {
            val ld = dsl.iAwaitLiveData
            // the request is only made when there is a live data to receive the result
            if (ld != null) {
                val request = HttpRequest.get("user/v1/account/detail")
                request.noAssembly()
                // The declared type is resolved through TypeUtils. When it resolves to a different
                // type, the ResParser is wrapped in ParserWrapper; otherwise it is used as is.
                val type: Type = typeOf<UserBean>().javaType
                val actualType = TypeUtils.getActualType(type) ?: type
                val parser = ResParser<UserBean>(actualType)
                val userBean = request.toAwait(if (actualType != type) ParserWrapper(parser) else parser).await()
                ld.value = userBean
            }
        }

        dsl.requestCode = "user/v1/account/detail"
    }
}
