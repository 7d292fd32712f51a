/*
 * Builds a request block that posts the product id to the retention endpoint. It writes the string
 * result into the callback's awaited live data.
 */
package com.jz.jzdj.setting.renewal

import app.network.convert.TypeUtils
import com.lib.base_module.api.ResParser
import com.lib.base_module.net.HttpRequestCallBackDsl
import http.HttpRequest
import net.norderel.toAwait
import parser.ParserWrapper
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
internal class RetailRenewRequest(
    private val productId: String
) : (HttpRequestCallBackDsl<String>) -> Unit {
    override fun invoke(http: HttpRequestCallBackDsl<String>) {
        http.onRequest = {
            http.iAwaitLiveData?.let { liveData ->
                val request = HttpRequest.postForm("v1/vip/retain_good")
                request.setDomainToMainIfAbsent()
                val formRequest = request.add("product_id", productId, true)
                val type = typeOf<String>().javaType
                // the parser reads the actual type; a differing one needs the wrapping parser
                val actualType = TypeUtils.getActualType(type) ?: type
                val parser = ResParser<String>(actualType)
                // The parsed string is assigned only after await completes, and this block sets no
                // onError handler.
                liveData.value =
                    formRequest.toAwait(if (actualType != type) ParserWrapper(parser) else parser).await()
            }
        }
    }

}
