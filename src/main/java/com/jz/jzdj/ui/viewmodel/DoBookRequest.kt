/*
 * Sends the booking call as a form POST carrying theater_parent_id, waits for it to finish, then
 * marks bookLiveData as successful with an empty string payload. The parsed response body is
 * discarded and only confirms that the call completed.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.response.Resource
import com.lib.base_module.api.ResParser
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.utils.getActualTypeIfResponse
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class DoBookRequest(
    private val theaterParentId: Int,
    private val model: TheaterDetailViewModel
) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke() {
        val request = RxHttp.postForm("v1/theater/appoint")
            .add("theater_parent_id", theaterParentId, true)

        // Parse with the unwrapped response type, wrapping the parser when it differs
        val type = typeOf<Any>().javaType
        val actualType = type.getActualTypeIfResponse() ?: type
        val parser = ResParser<Any>(actualType)
        // await() throws if the call or parsing fails, so the success value below is set only
        // after a completed call.
        request.toAwait(if (actualType != type) OkResponseParser(parser) else parser).await()

        model.bookLiveData.value = Resource.success("")
    }
}
