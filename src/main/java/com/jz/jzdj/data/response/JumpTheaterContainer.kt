package com.jz.jzdj.data.response

/** The dramas offered to jump to from the player, with the marketing text and its countdown. */
data class JumpTheaterContainer(
    val jump_list: List<JumpTheaterItemBean>? = null,
    val marketing_text: String? = null,
    val auto_show_countdown_ms: Long = 0,
)
