/*
 * Waits two seconds inside the caller's coroutine, then clears the activity's lastEpisodeJob
 * reference.
 */
package com.jz.jzdj.ui.activity.young

import kotlinx.coroutines.delay

class EpisodeJobClearer(
    private val activity: YoungModeShortVideoActivity
) {
    suspend fun clearAfterDelay() {
        delay(2000L)
        activity.lastEpisodeJob = null
    }
}
