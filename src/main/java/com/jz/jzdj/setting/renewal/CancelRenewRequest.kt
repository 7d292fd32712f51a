/*
 * Cancels the user's renewal with a form POST and reports the outcome through the view model's
 * result live data. It sets an empty success once the call returns, or a failure with code -1 and
 * the error's message.
 */
package com.jz.jzdj.setting.renewal

import app.network.convert.TypeUtils
import com.jz.jzdj.data.response.Resource
import com.lib.base_module.api.ResParser
import com.lib.base_module.net.HttpRequestDsl
import http.HttpRequest
import net.norderel.toAwait
import parser.ParserWrapper
import app.log2.ErrorMessage
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
internal class CancelRenewRequest(
    private val viewModel: RenewalDetailVM
) : (HttpRequestDsl) -> Unit {
    override fun invoke(http: HttpRequestDsl) {
        // The success value is written only after await returns, so a failed call skips it and the
        // onError block below reports the failure instead.
        http.onRequest = {
            val request = HttpRequest.postForm("v1/vip/renew_cancel")
            request.setDomainToMainIfAbsent()
            val type = typeOf<Any>().javaType
            // the parser reads the actual type; a differing one needs the wrapping parser
            val actualType = TypeUtils.getActualType(type) ?: type
            val parser = ResParser<Any>(actualType)
            request.toAwait(if (actualType != type) ParserWrapper(parser) else parser).await()
            viewModel.resultLiveData.value = Resource.success("")
        }

        http.onError = {
            viewModel.resultLiveData.value = Resource.fail(-1, ErrorMessage.messageOf(it))
        }
    }
}
