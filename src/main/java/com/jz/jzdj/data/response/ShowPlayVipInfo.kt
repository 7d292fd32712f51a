package com.jz.jzdj.data.response

/**
 * One VIP offer shown in the player.
 */
data class ShowPlayVipInfo(
    val title: String? = null,
    val desc: String? = null,
    /** Where the offer shows (e.g. DisplayPositionClass_Recommend_Tab). */
    val sub_type: String? = null,
    val image: String? = null,
    val jump_links: String = "",
)
