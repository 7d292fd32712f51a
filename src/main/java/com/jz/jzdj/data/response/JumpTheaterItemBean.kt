/*
 * Holds one theater entry's display, collection and episode-progress values from a response, with
 * every constructor field defaulting to empty or zero, plus an exposure helper created fresh for
 * each instance.
 */
package com.jz.jzdj.data.response

import com.jz.jzdj.log.expose.ExposeEventHelper
import kotlin.jvm.Transient

/**
 *
 * JumpTheaterItemBean
 *
 */
data class JumpTheaterItemBean(
    val bg_color: String = "",
    val checkpoint: Int = 0,
    val collect_number: Int = 0,
    val cover_url: String = "",
    val current_num: Int = 0,
    val introduction: String = "",
    val is_collect: Int = 0,
    val is_over: Int = 0,
    val mark_number: Int = 0,
    val score: String = "",
    val theater_parent_id: Int = 0,
    val title: String = "",
    val total: Int = 0,
    val unlock_num: Int = 0,
    val views_number: Int = 0,
    val is_show_ai_icon: Boolean? = false
) {
    /**
     * JVM-transient, so serializers that honor transient skip it; being outside the constructor,
     * equals, hashCode and copy ignore it.
     */
    @Transient
    val expose = ExposeEventHelper()

}
