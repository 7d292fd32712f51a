package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.response.JumpTheaterContainer
import com.lib.base_module.api.ResParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import oc.i_2
import app.network.convert.l_2

@OptIn(ExperimentalStdlibApi::class)
suspend fun fetchJumpList(viewModel: ShortVideoViewModel) {
    val request = i_2.a_2.b("v1/theater/jump_list")
    // currentPosition is sent as theater_parent_id; in this call the value comes before the key.
    request.b(viewModel.currentPosition, "theater_parent_id")
    val type = typeOf<JumpTheaterContainer>().javaType
    val actualType = l_2.a(type) ?: type
    val parser = ResParser<JumpTheaterContainer>(actualType)
    val data: JumpTheaterContainer? =
        gc.a_2.a(request, if (actualType != type) pc.a_2(parser) else parser).await()
    // A null body leaves all three fields unchanged; a null jump_list keeps the old list while
    // toast and countdown still update.
    data?.let { item ->
        item.jump_list?.let { viewModel.jumpTheaterList.value = it }
        viewModel.toastMessage.value = item.marketing_text
        viewModel.watchCountEvent.value = item.auto_show_countdown_ms
    }
}
