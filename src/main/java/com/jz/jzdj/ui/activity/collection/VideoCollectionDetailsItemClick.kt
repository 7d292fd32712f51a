/*
 * Counts taps in currentSeekValue to tell a single tap from a double tap. The first tap waits 300
 * ms; a second tap cancels clickJob and likes an unliked video. A lone tap pauses or resumes play.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.data.response.RecommendVideoBean
import kotlinx.coroutines.delay

/**
 * 单击播放/暂停
 * 双击点赞
 */
suspend fun VideoCollectionDetailsActivity.handleItemClick(
    position: Int,
    video: RecommendVideoBean?
) {
    currentSeekValue++
    if (currentSeekValue == 1) {
        delay(300)
    } else {
        clickJob?.cancel()
    }
    // A tap on any item other than the current one resets the count and does nothing else.
    if (position != currentPosition) {
        currentSeekValue = 0
        clickJob?.cancel()
        return
    }
    if (currentSeekValue == 1) {
        if (pageHelper.isPlaying()) {
            switchPlay(3)
        } else if (pageHelper.isPaused()) {
            resumePlay()
        }
    } else {
        video?.let {
            if (!it.is_like) {
                VideoCollectionDetailsActivity.Companion.doLike(it, this)
            }
        }
    }
    // Reset so the next tap starts a new count.
    currentSeekValue = 0
}
