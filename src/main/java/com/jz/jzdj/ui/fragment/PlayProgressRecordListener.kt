/*
 * Handles a watch record from the engine. For the fragment's selected video, it reports the watch
 * stop and the last-watched state, and shows the play button if the video is unfinished. It then
 * pauses barrage. If the engine's source has expired, it replays an unfinished episode from the
 * viewed position; otherwise it asks the view model to refresh.
 */
package com.jz.jzdj.ui.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.player.VideoItem
import app.player.VideoPlayHelper
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.ss.ttvideoengine.TTVideoEngine
import kotlinx.coroutines.delay
import utils.logWarn

/**
 * 播放时长记录回调。
 * 上报视频观看时长和完成状态，并在播放地址过期时重新播放当前集。
 */
internal class PlayProgressRecordListener(
    private val fragment: HotVideoListFragment
) : Function5<TTVideoEngine, VideoItem?, Int, Int, Int, Unit> {

    override fun invoke(
        engine: TTVideoEngine,
        item: VideoItem?,
        watchDuration: Int,
        duration: Int,
        view: Int
    ) {
        // 判断是否已看完 (剩余时间 <= 300ms)
        val completed = duration > 0 && (duration - view) <= 300
        val video = fragment.selectedVideo
        // 上报用户观看时长、完成状态
        if (video != null) {
            // 未看完时显示播放按钮
            if (!completed && video == fragment.currentVideo) {
                fragment.playBinding?.playImage?.visibility = View.VISIBLE
            }
            // A video counts as completed when at most 300 ms remain. With duration 60000, a view
            // of 59800 counts and 59600 does not; a duration of 0 never counts.
            VideoWatchPresent.stopWatchVideo(video.parent_id, video.num, 2, completed)
            val sb = "record video name: ${video.title} num:${video.num} " +
                    "duration:${view / 1000} isComplete${completed}"
            sb.logWarn("recordWatchVideo")

            // Integer division truncates, so a view of 59800 is recorded as 59.
            VideoWatchPresent.recordLastVideoState(
                video.parent_id,
                video.theater_id,
                view / 1000, // 视频观看时长精确到秒
                video.title.orEmpty(),
                video.cover_url,
                video.num,
                video.theater_parent_total,
                completed
            )
        }
        // 暂停弹幕
        fragment.barrageController.pausePlayer()

        if (VideoPlayHelper.isSourceExpired(engine.strategySource)) {
            if (!completed) {
                // 继续播放当前集
                fragment.lifecycleScope.launchWhenResumed {
                    // The coroutine runs only while the fragment is resumed. It waits 300 ms, then
                    // replays from the viewed position.
                    delay(300)
                    val isH265 = VideoPlayHelper.h265Support
                    fragment.tryPlayCurrent(false, view)
                }
            }
        } else {
            fragment.viewModel.refreshIfExpired(false)
        }
    }

}
