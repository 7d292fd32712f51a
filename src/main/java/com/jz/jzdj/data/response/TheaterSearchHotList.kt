package com.jz.jzdj.data.response

/** The hot search list (search/hot). */
data class TheaterSearchHotList(
    val list: MutableList<TheaterSearchHotItem>? = null,
)
