/*
 * Fetches recommendation text from "v1/newuser/retain" and stores the parsed RecommendTextData,
 * possibly null, in the view model's recommendTextData. The request carries a login flag taken
 * from the current user.
 */
package com.jz.jzdj.ui.viewmodel

import rxhttp.toAwait
import com.jz.jzdj.data.response.RecommendTextData
import com.lib.base_module.User
import com.lib.base_module.api.ResParser
import http.HttpRequest
import parse.ParserWrapper
import app.network.convert.TypeUtils
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
class RecommendTextLoader(private val viewModel: ShortVideoViewModel) {
    suspend fun load() {
        // The value is set only after the awaited request completes, so a thrown error leaves the
        // old value unchanged.
        viewModel.recommendTextData.value = run {
            val user = User.get()
            // Example: no user at all, or a user who is not logged in, both send is_login=0.
            val isLogin = if (user != null && user.isLogin()) 1 else 0
            val request = HttpRequest.get("v1/newuser/retain")
            request.async()
            val param = request.add("is_login", isLogin, true)
            val type = typeOf<RecommendTextData>().javaType
            // A null from getActualType falls back to the requested type, so the plain parser is
            // used.
            val actualType = TypeUtils.getActualType(type) ?: type
            val parser = ResParser<Any>(actualType)
            // Wrap the parser when the actual type differs from the requested one
            param.toAwait(if (actualType != type) ParserWrapper(parser) else parser).await() as RecommendTextData?
        }
    }
}
