/*
 * Parcelable carrier of the ids, draft text, number and millisecond offset that trySend turns into
 * request parameters.
 */
package com.jz.jzdj.app.player.barrage.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BarrageInputData(
    val parentId: Int,
    val theaterId: Int,
    val drafts: String,
    val theaterNum: Int,
    val offsetMilliSeconds: Long
) : Parcelable
