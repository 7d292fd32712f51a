/*
 * Configures a request DSL to load the account detail as a UserBean and store it in the DSL's
 * iAwaitLiveData, tagging the request with the same path as its requestCode.
 */
package com.jz.jzdj.ui.viewmodel

import com.lib.base_module.api.ResParser
import com.lib.base_module.net.HttpRequestCallBackDsl
import com.lib.base_module.user.UserBean
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import oc.i_2
import app.network.convert.TypeUtils

object UserInfoCallBack : (HttpRequestCallBackDsl<UserBean>) -> Unit {
    @OptIn(ExperimentalStdlibApi::class)
    override fun invoke(dsl: HttpRequestCallBackDsl<UserBean>) {
        dsl.onRequest = {
            dsl.iAwaitLiveData?.value = run {
                val request = i_2.a_2.b("user/v1/account/detail").apply {
                    f()
                }
                val type = typeOf<UserBean>().javaType
                val actualType = TypeUtils.getActualType(type) ?: type
                val parser = ResParser<UserBean>(actualType)
                gc.a_2.a(request, if (actualType != type) pc.a_2(parser) else parser)
                    .await() as UserBean
            }
        }
        dsl.requestCode = "user/v1/account/detail"
    }
}
