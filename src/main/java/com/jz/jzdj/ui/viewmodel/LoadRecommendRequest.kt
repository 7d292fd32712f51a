package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.response.RecommendContainer
import com.jz.jzdj.data.response.Resource
import com.lib.base_module.api.ResParser
import oc.i_2
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class LoadRecommendRequest(
    private val theaterParentId: Int,
    private val pageLastId: Int?,
    private val model: TheaterDetailViewModel
) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke() {
        val request = i_2.a_2.b("v1/theater/detail/recommend")
        request.b(theaterParentId, "theater_parent_id")
        // A null pageLastId omits the parameter; zero is still sent.
        if (pageLastId != null) {
            request.b(pageLastId, "page_last_id")
        }

        // Parse with the unwrapped response type, wrapping the parser when it differs
        val type = typeOf<RecommendContainer>().javaType
        val actualType = rc.l_2.a(type) ?: type
        val parser = ResParser<RecommendContainer>(actualType)
        val container = gc.a_2.a(request, if (actualType != type) pc.a_2(parser) else parser).await()

        // A missing list becomes an empty ArrayList, so observers always get a non-null list on
        // success.
        model.recommendLiveData.value = Resource.success(
            container.list ?: arrayListOf()
        )
    }
}
