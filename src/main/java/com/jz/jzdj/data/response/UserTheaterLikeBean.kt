package com.jz.jzdj.data.response

/** A drama the user liked, with the liked episode. */
data class UserTheaterLikeBean(
    val id: Int = 0,
    val title: String? = null,
    val image: String? = null,
    val is_over: Int = 0,
    val num: Int = 0,
)
