/*
 * Pairs a playback multiplier with its display title; it is Parcelable and JSON-adaptable, and
 * equality compares both fields.
 */
package com.jz.jzdj.app.player.speed.data

import android.os.Parcelable
import gsonannotator.common.AutoJsonAdapter
import kotlinx.parcelize.Parcelize

@AutoJsonAdapter
@Parcelize
data class SpeedRate(
    val rate: Float,
    val title: String,
) : Parcelable {

    companion object{
        val DEFAULT = SpeedRate(
            rate = 1f,
            title = "1.0X"
        )
    }

}
