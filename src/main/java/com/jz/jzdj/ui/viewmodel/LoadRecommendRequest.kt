/*
 * Fetches recommendations for a theater parent with a GET, optionally continuing from a page
 * cursor, and publishes the list to recommendLiveData as a successful Resource.
 */
package com.jz.jzdj.ui.viewmodel

import rxhttp.toAwait
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.utils.getActualTypeIfResponse
import rxhttp.wrapper.param.RxHttp
import com.jz.jzdj.data.response.RecommendContainer
import com.jz.jzdj.data.response.Resource
import com.lib.base_module.api.ResParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class LoadRecommendRequest(
    private val theaterParentId: Int,
    private val pageLastId: Int?,
    private val model: TheaterDetailViewModel
) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke() {
        val request = RxHttp.get("v1/theater/detail/recommend")
        request.add("theater_parent_id", theaterParentId)
        // page_last_id is sent only when a cursor is given; null, as passed after the detail
        // loads, asks for the first page.
        if (pageLastId != null) {
            request.add("page_last_id", pageLastId)
        }

        // Parse with the unwrapped response type, wrapping the parser when it differs
        val type = typeOf<RecommendContainer>().javaType
        val actualType = type.getActualTypeIfResponse() ?: type
        val parser = ResParser<RecommendContainer>(actualType)
        val container = request.toAwait(if (actualType != type) OkResponseParser(parser) else parser).await()

        // A missing list becomes an empty list, so observers get success with no items rather than
        // null.
        model.recommendLiveData.value = Resource.success(
            container.list ?: arrayListOf()
        )
    }
}
