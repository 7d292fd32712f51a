package com.jz.jzdj.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Remote "mark_config": the scoring dialog's type, the minutes of watching that unlock scoring
 * (point), and when the scoring pop-up shows.
 */
@Parcelize
data class MarkConfig(
    val type: Int,
    val point: Int,
    val scoringPopWinTime: Int = 20,
) : Parcelable
