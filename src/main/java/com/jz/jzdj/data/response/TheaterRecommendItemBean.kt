/*
 * Holds one recommended theater entry; every field except views_number has a default, so a partial
 * payload can still be constructed.
 */
package com.jz.jzdj.data.response

import java.util.ArrayList

/**
 * score is a string defaulting to "0", and is_show_ai_icon is nullable even though it defaults to
 * false.
 */
data class TheaterRecommendItemBean(
    val bg_color: String = "",
    val checkpoint: Int = 0,
    val collect_number: Int = 0,
    val cover_url: String = "",
    val current_num: Int = 0,
    val introduction: String = "",
    val is_collect: Int = 0,
    val mark_number: Int = 0,
    val score: String = "0",
    val tags: ArrayList<TagBean> = arrayListOf(),
    val theater_parent_id: Int = 0,
    val title: String = "",
    val total: Int = 0,
    val unlock_num: Int = 0,
    val up_config: ArrayList<UpConfig> = arrayListOf(),
    val views_number: Int,
    val is_show_ai_icon: Boolean? = false,
)
