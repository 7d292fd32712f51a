/*
 * Pairs a total, default 0, with a LikeItTheaterBean list that may be null and defaults to null.
 */
package com.jz.jzdj.data.response

data class TheaterLikeItBean(
    val total: Int = 0,
    var list: List<LikeItTheaterBean>? = null
)
