/*
 * Fetches the hot recommendations for one theater parent and stores the parsed
 * TheaterDetailRecommendBean in the view model's theaterDetailRecommend. The GET carries the
 * parent id and asks for page number 1 with a page size of 3.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.response.TheaterDetailRecommendBean
import com.lib.base_module.api.ResParser
import app.network.convert.TypeUtils
import call.AwaitFactory
import http.HttpRequest
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import parser.ParserWrapper

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun loadTheaterDetailRecommend(
    viewModel: ShortVideoViewModel,
    theaterParentId: Int
) {
    val theaterDetailRecommend = viewModel.theaterDetailRecommend
    val request = HttpRequest.get("v1/theater_parent/hot").add(
        "theater_parent_id",
        theaterParentId,
        true
    ).add("page_size", 3, true).add("page_num", 1, true)
    val type: Type = typeOf<TheaterDetailRecommendBean>().javaType
    // Fall back to the declared type when no inner response type can be resolved
    val actualType: Type = TypeUtils.getActualType(type) ?: type
    // ParserWrapper is added only when the resolved type differs from the declared one. If
    // TypeUtils returns null or the same type, the bare ResParser parses the reply.
    val resParser = ResParser<TheaterDetailRecommendBean>(actualType)
    theaterDetailRecommend.setValue(
        AwaitFactory.create(
            request,
            if (actualType != type) ParserWrapper(resParser) else resParser
        ).await()
    )
}
