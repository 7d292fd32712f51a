/*
 * Waits two seconds, then drops the activity's auto-play job reference.
 */
package com.jz.jzdj.ui.activity.shortvideo

import kotlinx.coroutines.delay

internal suspend fun clearAutoPlayJob(activity: ShortVideoActivity2) {
    delay(2000L)
    activity.autoPlayJob = null
}
