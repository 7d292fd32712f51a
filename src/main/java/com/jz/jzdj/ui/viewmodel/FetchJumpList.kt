/*
 * Loads the jump list for the theater at the view model's current position, then pushes the parsed
 * fields into the view model's observable values.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.response.JumpTheaterContainer
import com.lib.base_module.api.ResParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.utils.getActualTypeIfResponse

@OptIn(ExperimentalStdlibApi::class)
suspend fun fetchJumpList(viewModel: ShortVideoViewModel) {
    val request = RxHttp.get("v1/theater/jump_list")
    request.add("theater_parent_id", viewModel.currentPosition)
    val type = typeOf<JumpTheaterContainer>().javaType
    // If the target type is a response wrapper, its inner type is parsed and OkResponseParser
    // wraps the parser; otherwise the parser is used as is.
    val actualType = type.getActualTypeIfResponse() ?: type
    val parser = ResParser<JumpTheaterContainer>(actualType)
    val data: JumpTheaterContainer? =
        request.toAwait(if (actualType != type) OkResponseParser(parser) else parser).await()
    // A null body leaves every value untouched; a null jump_list keeps the previous list, while
    // the toast and countdown are still overwritten.
    data?.let { item ->
        item.jump_list?.let { viewModel.jumpTheaterList.value = it }
        viewModel.toastMessage.value = item.marketing_text
        viewModel.watchCountEvent.value = item.auto_show_countdown_ms
    }
}
