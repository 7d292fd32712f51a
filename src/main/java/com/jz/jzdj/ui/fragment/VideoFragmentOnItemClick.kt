package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.response.RecommendVideoBean

// Tells a single tap from a double tap: a single tap toggles playback, a double tap likes the theater.
internal suspend fun VideoFragment.onItemClickDelay(index: Int, bean: RecommendVideoBean?) {
    pendingIndex++
    if (pendingIndex == 1) {
        // Only the first tap waits 300 ms. A second tap in that window raises pendingIndex and is
        // handled as a double tap.
        kotlinx.coroutines.delay(300)
    } else {
        autoPlayJob?.cancel()
    }
    if (index != currentIndex) {
        pendingIndex = 0
        autoPlayJob?.cancel()
        return
    }
    if (pendingIndex == 1) {
        if (playerEngine.isPlaying) {
            updatePlayState(3)
        } else if (playerEngine.isPaused()) {
            stopPlaybackAndOverlay()
        }
    } else {
        if (bean != null && !bean.is_like) onTheaterLikeClicked(bean)
    }
    // Reset so the next tap starts a new count.
    pendingIndex = 0
}
