/*
 * Handles the engine's completion event: if the finished item is the one on screen and the page is
 * not full screen, the list moves forward one position.
 */
package com.jz.jzdj.ui.activity.young

import utils.logWarn
import app.player.VideoItem
import com.ss.ttvideoengine.TTVideoEngine

/**
 * 视频播放完成回调
 */
class PlayerCompleteCallback(private val activity: YoungModeShortVideoActivity) :
    Function2<TTVideoEngine, VideoItem?, Unit> {
    override fun invoke(engine: TTVideoEngine, item: VideoItem?) {
        val videoItem = item?.theaterItem ?: return
        if (videoItem == activity.currentItem) {
            // 播放完成后滚动到下一个视频
            if (!activity.isFullScreen) {
                // With no adapter the bound is 0, so no scroll happens; at index 2 with a last
                // player index of 5, it scrolls to 3.
                val lastPlayerIndex = activity.adapter?.findLastPlayerIndex() ?: 0
                if (activity.currentIndex < lastPlayerIndex) {
                    activity.binding.recyclerView.smoothScrollToPosition(activity.currentIndex + 1)
                }
            }
        }
        logWarn("video complete", "TTVideoEngineMyLog")
    }
}
