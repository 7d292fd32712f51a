package com.jz.jzdj.data.response

/** A drama of the hot search list (search/hot). */
data class TheaterSearchHotItem(
    val id: Int = 0,
    val title: String? = null,
    val cover_url: String? = null,
    val is_over: Int = 0,
    val like_num: Int = 0,
    val class_two: List<TheaterSearchHotTag>? = null,
)
