package com.jz.jzdj.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * When draw ads go into the episode list of the drama player page: first after episode
 * detail_draw_start, then every detail_draw_interval episodes; detail_draw_disable_interval is the
 * gap in which none is shown (-1 when unset). disable_slide_time is how long (s) an ad page can't
 * be swiped away; is_disable_down_slide 1 also blocks swiping back down.
 */
@Parcelize
data class DetailDrawAdRule(
    val detail_draw_start: Int = -1,
    val detail_draw_interval: Int = -1,
    val detail_draw_disable_interval: Int = -1,
    val disable_slide_time: Long = -1L,
    val is_disable_down_slide: Int = 0,
) : Parcelable

/** The draw-ad rule for users whose ecpm is in (low, up]; an up of 0 or less leaves the range open. */
@Parcelize
data class AdEcpmConfig(
    val low: Int = 0,
    val up: Int = 0,
    val draw_config: DetailDrawAdRule? = null,
) : Parcelable {
    fun matches(ecpm: Int): Boolean = ecpm > low && (up <= 0 || ecpm <= up)
}
