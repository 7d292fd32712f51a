package com.jz.jzdj.ui.viewmodel

import com.lib.base_module.api.ResParser
import com.lib.base_module.user.UserBean
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import oc.i_2
import app.network.convert.l_2

class AccountDetailFetch(
    private val viewModel: ShortVideoViewModel
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke() {
        // The parser is typed UserBean?, so a null result overwrites userInfo.
        viewModel.userInfo.value = i_2.b("user/v1/account/detail").apply{
            f()
        }.let { request ->
            val type = typeOf<UserBean?>().javaType
            // When l_2.a gives null, the declared type is used and the parser stays unwrapped.
            val actualType = l_2.a(type) ?: type
            val parser = ResParser<UserBean?>(actualType)
            gc.a_2.a(request, if (actualType != type) pc.a_2(parser) else parser).await()
        }
    }
}
