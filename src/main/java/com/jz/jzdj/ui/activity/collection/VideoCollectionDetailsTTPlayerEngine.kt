/*
 * Handles the engine reporting a stop with current, total and marked positions. It stores the
 * marked second on the bean and shows the play button if the current item stopped early. It
 * records the watch through VideoWatchPresent. It then either refreshes an expired source or, if
 * playback is not complete, seeks back to the marked position.
 */
package com.jz.jzdj.ui.activity.collection

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.player.VideoItem
import app.player.VideoPlayHelper
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.ss.ttvideoengine.TTVideoEngine
import kotlinx.coroutines.delay
import kotlin.jvm.functions.Function5
import utils.logWarn

internal class VideoCollectionDetailsTTPlayerEngine(
    private val activity: VideoCollectionDetailsActivity
) : Function5<TTVideoEngine, VideoItem?, Int, Int, Int, Unit> {
    override fun invoke(mediaPlayer: TTVideoEngine, video: VideoItem?, currentPosition: Int, duration: Int, markedPosition: Int) {
        // 只有当 duration 大于 0 且剩余时间不超过300毫秒时，才判定为播放完成
        val isComplete = duration > 0 && (duration - markedPosition) <= 300

        // 取出视频实体
        val videoBean = video?.bean
        // Milliseconds become whole seconds, so 12999 stores 12.
        videoBean?.latest_watch_second = markedPosition / 1000

        activity.currentBean?.let {
            if (!isComplete && it == videoBean) {
                activity.currentItemBinding?.playImage?.visibility = View.VISIBLE
            }
            // Both records use the current bean, even when the callback's video is a different
            // item.
            VideoWatchPresent.stopWatchVideo(it.parent_id, it.num, 3, isComplete)
            // This shadows the engine's duration parameter with the marked position in seconds.
            val duration: Int = markedPosition / 1000
            logWarn("record video name: ${it.title} num:${it.num} duration:${duration} isComplete${isComplete}", "recordWatchVideo")
            VideoWatchPresent.recordLastVideoState(
                vid = it.parent_id,
                dramaId = it.theater_id,
                duration = duration,
                videoName = it.title,
                img = it.cover_url,
                dramaNum = it.num,
                totalNum = it.theater_parent_total,
                isComplete = isComplete
            )
        }
        // An expired source skips the seek and asks the view model to refresh instead.
        if (VideoPlayHelper.isSourceExpired(mediaPlayer.strategySource)) {
            activity.viewModel.refreshIfExpired(false)
            return
        }
        if (!isComplete) {
            // launchWhenResumed holds the 300 ms wait and the seek until the activity is resumed.
            activity.lifecycleScope.launchWhenResumed {
                delay(300)
                val h265Support = VideoPlayHelper.isH265Support
                activity.seekTo(false, markedPosition)
            }
        }
    }
}
