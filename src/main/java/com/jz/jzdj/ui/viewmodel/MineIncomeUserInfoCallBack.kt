/*
 * Sets up a request callback that loads the account detail as a UserBean and stores the awaited
 * result in the DSL's await LiveData. No request is sent when that LiveData is null. The parser is
 * built from the reflected UserBean type.
 */
package com.jz.jzdj.ui.viewmodel

import app.network.convert.TypeUtils
import com.lib.base_module.api.ResParser
import com.lib.base_module.net.HttpRequestCallBackDsl
import com.lib.base_module.user.UserBean
import http.HttpRequest
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import net.norderel.toAwait
import parser.ParserWrapper

internal object MineIncomeUserInfoCallBack : (HttpRequestCallBackDsl<UserBean>) -> Unit {
    @OptIn(ExperimentalStdlibApi::class)
    override fun invoke(dsl: HttpRequestCallBackDsl<UserBean>) {
        dsl.onRequest = {
            val liveData = dsl.iAwaitLiveData
            if (liveData != null) {
                val request = HttpRequest.get("user/v1/account/detail")
                request.setDomainToMainIfAbsent()
                val type = typeOf<UserBean>().javaType
                // Falls back to the declared type when TypeUtils returns null, so the types only
                // differ when a distinct actual type is found.
                val actualType = TypeUtils.getActualType(type) ?: type
                val parser = ResParser<UserBean>(actualType)
                // Wrap the parser when the declared type differs from the actual one
                liveData.value = request.toAwait(if (actualType != type) ParserWrapper(parser) else parser).await()
            }
        }
        // Matches the requested path.
        dsl.requestCode = "user/v1/account/detail"
    }
}
