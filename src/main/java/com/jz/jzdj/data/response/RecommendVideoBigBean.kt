package com.jz.jzdj.data.response

/**
 * A page of feed or collection items: list for the page, feed_list for the hot feed, with the
 * collection's title, colour and whether the user collected it.
 */
data class RecommendVideoBigBean(
    val list: ArrayList<RecommendVideoBean>? = null,
    val feed_list: ArrayList<RecommendVideoBean>? = null,
    val title: String? = null,
    val bg_color: String? = null,
    var is_set_collect: Int = 0,
    val is_end: Boolean = false,
    val earliest_expiry_time: Long? = null,
    val next_id: Int? = null,
)
