package com.jz.jzdj.data.response

/**
 * A theater the user liked.
 */
data class LikeItTheaterBean(
    val id: Int = 0,
    val title: String? = null,
    val cover_url: String? = null,
    val num: Int = 0,
    val total: Int = 0,
)
