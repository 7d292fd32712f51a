/*
 * Fetches the appointment state for a theater parent with a form POST, parses the body as
 * AppointmentBean and stores it in appointmentData.
 */
package com.jz.jzdj.ui.viewmodel

import rxhttp.toAwait
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.utils.getActualTypeIfResponse
import rxhttp.wrapper.param.RxHttp
import com.jz.jzdj.data.response.AppointmentBean
import com.lib.base_module.api.ResParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class LoadAppointmentRequest(
    private val theaterParentId: Int,
    private val model: TheaterDetailViewModel
) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke() {
        val request = RxHttp.postForm("v1/theater/appointment")
            .add("theater_parent_id", theaterParentId, true)

        // Parse with the unwrapped response type, wrapping the parser when it differs
        val type = typeOf<AppointmentBean>().javaType
        val actualType = type.getActualTypeIfResponse() ?: type
        val parser = ResParser<AppointmentBean>(actualType)
        // Suspends until the parsed bean arrives; if the call or parsing fails, await() throws,
        // the assignment below is skipped and appointmentData keeps its previous value.
        val bean = request.toAwait(if (actualType != type) OkResponseParser(parser) else parser).await()

        model.appointmentData.value = bean
    }
}
