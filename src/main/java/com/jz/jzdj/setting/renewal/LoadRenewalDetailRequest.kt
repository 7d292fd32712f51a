/*
 * Fetches the renewal detail with a GET request and parses the response as RenewDetailResult. It
 * publishes the result on the view model's detail live data, and clears that live data to null on
 * failure.
 */
package com.jz.jzdj.setting.renewal

import app.network.convert.TypeUtils
import com.jz.jzdj.app.vip.model.RenewDetailResult
import com.lib.base_module.api.ResParser
import com.lib.base_module.net.HttpRequestDsl
import http.HttpRequest
import net.norderel.toAwait
import parser.ParserWrapper
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
internal class LoadRenewalDetailRequest(
    private val viewModel: RenewalDetailVM
) : (HttpRequestDsl) -> Unit {
    override fun invoke(http: HttpRequestDsl) {
        http.loadingType = 2

        // The parsed result goes straight into the live data, so observers receive each successful
        // fetch as it is.
        http.onRequest = {
            val request = HttpRequest.get("v1/vip/renew_detail")
            request.setDomainToMainIfAbsent()
            val type = typeOf<RenewDetailResult>().javaType
            // the parser reads the actual type; a differing one needs the wrapping parser
            val actualType = TypeUtils.getActualType(type) ?: type
            val parser = ResParser<RenewDetailResult>(actualType)
            viewModel.detailLiveData.value =
                request.toAwait(if (actualType != type) ParserWrapper(parser) else parser).await()
        }

        // Null tells observers the fetch failed and replaces any detail shown earlier.
        http.onError = {
            viewModel.detailLiveData.value = null
        }
    }
}
