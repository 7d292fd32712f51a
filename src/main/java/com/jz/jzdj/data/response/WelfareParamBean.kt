/*
 * Parcelable pair of an optional theater id and entrance string for passing between Android
 * components.
 */
package com.jz.jzdj.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WelfareParamBean(
    var theater_id: Int?,
    var entrance: String?
) : Parcelable
