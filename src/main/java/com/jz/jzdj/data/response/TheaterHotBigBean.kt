package com.jz.jzdj.data.response

/**
 * A page of the hot-drama list: the dramas of the page, and whether it is the last page.
 */
data class TheaterHotBigBean(
    val list: ArrayList<TheaterHotBean>? = null,
    val is_end: Boolean = false,
)
