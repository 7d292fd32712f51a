package com.jz.jzdj.ui.viewmodel

import com.lib.base_module.api.ResParser
import com.lib.base_module.net.HttpRequestDsl
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import oc.i_2
import app.network.convert.l_2

/**
 * Reports one hot-list event; reportType is sent as "report_type".
 */
class DetailRecommendShowDslConfig(
    private val reportType: Int,
) :
    Function1<HttpRequestDsl, Unit> {
    @OptIn(ExperimentalStdlibApi::class)
    override fun invoke(p1: HttpRequestDsl) {
        p1.apply {
            // The parsed nullable String is this block's result.
            onRequest = {
                val request = i_2.b("v1/theater_parent/hot/report").add("report_type", reportType, true)
                val type = typeOf<String?>().javaType
                val actualType = l_2.a(type) ?: type
                val parser = ResParser<String?>(actualType)
                // the parser is wrapped when the resolved type differs from the declared one
                gc.a_2.a(request, if (actualType != type) pc.a_2(parser) else parser).await()
            }
            // requestCode matches the request path.
            requestCode = "v1/theater_parent/hot/report"
        }
    }
}
