/*
 * Loads the current user's account detail over HTTP and stores the parsed, possibly null, UserBean
 * in the view model's userInfo.
 */
package com.jz.jzdj.ui.viewmodel

import com.lib.base_module.api.ResParser
import com.lib.base_module.user.UserBean
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.getActualTypeIfResponse
import rxhttp.toAwait
import parser.ParserWrapper

class AccountDetailFetch(
    private val viewModel: ShortVideoViewModel
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke() {
        viewModel.userInfo.value = RxHttp.get("user/v1/account/detail").apply{
            setDomainToMainIfAbsent()
        }.let { request ->
            val type = typeOf<UserBean?>().javaType
            // When getActualTypeIfResponse gives null, the declared type is used and the parser stays unwrapped.
            val actualType = type.getActualTypeIfResponse() ?: type
            val parser = ResParser<UserBean?>(actualType)
            // ParserWrapper wraps the parser only when a different type was resolved. The
            // assignment to userInfo happens only after await returns, so a request that throws
            // leaves the previous userInfo unchanged.
            request.toAwait(if (actualType != type) ParserWrapper(parser) else parser).await()
        }
    }
}
