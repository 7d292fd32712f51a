/*
 * Configures an HTTP request DSL that posts a hot-report form carrying the given report type. The
 * request itself is built and awaited inside onRequest, so it runs only when the DSL invokes that
 * block, and the reply is parsed as a nullable String.
 */
package com.jz.jzdj.ui.viewmodel

import com.lib.base_module.api.ResParser
import com.lib.base_module.net.HttpRequestDsl
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.utils.getActualTypeIfResponse

class DetailRecommendShowDslConfig(
    private val reportType: Int,
) :
    Function1<HttpRequestDsl, Unit> {
    @OptIn(ExperimentalStdlibApi::class)
    override fun invoke(p1: HttpRequestDsl) {
        p1.apply {
            // This block is only stored here. Each time the DSL invokes it, a fresh request is
            // built with report_type set from the constructor value.
            onRequest = {
                val request = RxHttp.postForm("v1/theater_parent/hot/report").add("report_type", reportType, true)
                val type = typeOf<String?>().javaType
                val actualType = type.getActualTypeIfResponse() ?: type
                val parser = ResParser<String?>(actualType)
                // the parser is wrapped when the resolved type differs from the declared one
                request.toAwait(if (actualType != type) OkResponseParser(parser) else parser).await()
            }
            // requestCode is set to the same endpoint path that the request posts to.
            requestCode = "v1/theater_parent/hot/report"
        }
    }
}
