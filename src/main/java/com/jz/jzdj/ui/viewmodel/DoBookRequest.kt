package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.response.Resource
import com.lib.base_module.api.ResParser
import oc.i_2
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class DoBookRequest(
    private val theaterParentId: Int,
    private val model: TheaterDetailViewModel
) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke() {
        val request = i_2.a_2.d("v1/theater/appoint")
            .add("theater_parent_id", theaterParentId, true)

        // Parse with the unwrapped response type, wrapping the parser when it differs
        val type = typeOf<Any>().javaType
        val actualType = rc.l_2.a(type) ?: type
        val parser = ResParser<Any>(actualType)
        gc.a_2.a(request, if (actualType != type) pc.a_2(parser) else parser).await()

        // Success is posted only after await returns. The parsed body is never read, so the
        // success value is an empty string.
        model.bookLiveData.value = Resource.success("")
    }
}
