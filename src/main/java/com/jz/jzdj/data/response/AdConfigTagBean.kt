package com.jz.jzdj.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Where ads go in a feed: the first position and the gap between them.
 */
@Parcelize
data class AdConfigTagBean(
    val start: Int = 0,
    val interval: Int = 0,
) : Parcelable
