/*
 * Holds three mutable, nullable integer new-theater task values, made Parcelable so they can
 * travel in Android intents or bundles.
 */
package com.lib.base_module.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class KbNewTheaterTaskDetail(
    var new_theater_task_finish: Int?,
    var new_theater_task_kb: Int?,
    var new_theater_task_finish_time: Int?
):Parcelable
