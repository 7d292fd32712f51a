package com.jz.jzdj.data.response

/**
 * A theater in the user's follow list.
 */
data class CollectTheaterBean(
    val id: Int = 0,
    val title: String? = null,
    val cover_url: String? = null,
    val num: Int = 0,
    val total: Int = 0,
    val is_over: Int = 0,
)
