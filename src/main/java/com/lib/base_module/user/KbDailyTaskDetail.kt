/*
 * Mutable pair of nullable integer daily task values that Android components can carry as a
 * Parcelable.
 */
package com.lib.base_module.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class KbDailyTaskDetail(
    var user_next_task_time: Int?,
    var user_next_task_kb: Int?
):Parcelable
