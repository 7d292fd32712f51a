/*
 * Pairs a total, default 0, with a CollectTheaterBean list that may be null and defaults to null.
 */
package com.jz.jzdj.data.response

data class TheaterFollowBean(
    val total: Int = 0,
    var list: List<CollectTheaterBean>? = null
)
