/*
 * Handles engine playback errors for the on-screen item. It restores the play button and, for one
 * specific error code, swaps in replacement URLs and refreshes the current URL if it has expired.
 * Errors for other items are only logged.
 */
package com.jz.jzdj.ui.activity.young

import utils.hide
import utils.logWarn
import utils.show
import app.player.VideoItem
import app.player.VideoPlayHelper
import com.ss.ttvideoengine.TTVideoEngine

/**
 * 视频播放错误回调
 */
class PlayerErrorCallback(private val activity: YoungModeShortVideoActivity) :
    Function3<TTVideoEngine, VideoItem?, com.ss.ttvideoengine.utils.Error?, Unit> {
    override fun invoke(engine: TTVideoEngine, item: VideoItem?, error: com.ss.ttvideoengine.utils.Error?) {
        val videoItem = item?.theaterItem ?: return
        logWarn(error, "TTVideoEngineMyLog")
        if (videoItem == activity.currentItem) {
            // 播放出错时显示播放按钮
            activity.itemBinding!!.playImage.show()
            activity.itemBinding!!.pauseImage.hide()
            // 错误码 -499897 时替换播放地址
            if (error != null && error.code == -499897) {
                val isH265Support = VideoPlayHelper.isH265Support
                // New sources reach the engine only if replacePlayUrls reports a change and the
                // page is resumed.
                if (activity.viewModel.replacePlayUrls(activity.videoList) && activity.isResume) {
                    activity.playerEngine.setStrategySources(activity.videoList, false)
                }
                val curVideo = activity.videoList.getOrNull(activity.currentIndex)
                // A missing entry at currentIndex counts as not expired.
                if (curVideo?.isExpired() == true) {
                    activity.viewModel.fetchPlayUrl()
                }
            }
        } else {
            val isH265Support = VideoPlayHelper.isH265Support
        }
    }
}
