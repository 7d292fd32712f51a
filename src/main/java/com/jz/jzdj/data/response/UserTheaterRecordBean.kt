package com.jz.jzdj.data.response

/** A drama in the user's watch history, with the episode last watched. */
data class UserTheaterRecordBean(
    val id: Int = 0,
    val title: String? = null,
    val cover_url: String? = null,
    val is_over: Int = 0,
    val currentPlayVideo: Int = 0,
)
