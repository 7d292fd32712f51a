package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.response.TheaterBasic
import com.lib.base_module.api.ResParser
import com.lib.base_module.net.HttpRequestDsl
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import oc.i_2
import app.network.convert.l_2

class TheaterBasicRequest(
    private val viewModel: ShortVideoViewModel,
    private val theaterParentId: String
) : Function1<HttpRequestDsl, Unit> {
    @OptIn(ExperimentalStdlibApi::class)
    override fun invoke(httpRequest: HttpRequestDsl) {
        // The request is built inside onRequest, so it runs only when HttpRequestDsl invokes it,
        // and theaterBasic is set only after await returns.
        httpRequest.onRequest = {
            val request = i_2.a_2.b("v1/theater/parent/basic").add(
                "theater_parent_id",
                theaterParentId,
                true
            )
            val type = typeOf<TheaterBasic>().javaType
            val actualType = l_2.a(type) ?: type
            val parser = ResParser<TheaterBasic>(actualType)
            val response =
                gc.a_2.a(request, if (actualType != type) pc.a_2(parser) else parser).await()
            viewModel.theaterBasic = response
        }
    }
}
