/*
 * Configures an HttpRequestDsl so that, when run, it loads the basic details of one parent theater
 * and stores them as the view model's current theater. The class is used wherever a
 * (HttpRequestDsl) -> Unit is expected, and invoking it only installs the onRequest block.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.response.TheaterBasic
import com.lib.base_module.api.ResParser
import com.lib.base_module.net.HttpRequestDsl
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.utils.getActualTypeIfResponse

class TheaterBasicRequest(
    private val viewModel: ShortVideoViewModel,
    private val theaterParentId: String
) : Function1<HttpRequestDsl, Unit> {
    @OptIn(ExperimentalStdlibApi::class)
    override fun invoke(httpRequest: HttpRequestDsl) {
        // No network call happens here; the lambda captures viewModel and theaterParentId and
        // fetches only when onRequest is later executed.
        httpRequest.onRequest = {
            val request = RxHttp.get("v1/theater/parent/basic").add(
                "theater_parent_id",
                theaterParentId,
                true
            )
            val type = typeOf<TheaterBasic>().javaType
            val actualType = type.getActualTypeIfResponse() ?: type
            val parser = ResParser<TheaterBasic>(actualType)
            val response =
                request.toAwait(if (actualType != type) OkResponseParser(parser) else parser).await()
            viewModel.currentTheater = response
        }
    }
}
