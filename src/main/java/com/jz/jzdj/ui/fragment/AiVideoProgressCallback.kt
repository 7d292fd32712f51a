/*
 * Called with a duration and a progress in milliseconds; it decides whether the episode counts as
 * finished and stores the progress on the bean. It then reports the watch record and last video
 * state and tells autoPlayController that the episode ended. Afterwards it clears barrages. For
 * strategy sources that did not finish, it launches PlaybackProgressCoroutine once the fragment is
 * resumed; for other sources it turns loading off.
 */
package com.jz.jzdj.ui.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.video.player.ListItem
import app.video.player.VideoSourceFactory
import com.jz.jzdj.app.player.barrage.BarragePlayController
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.ss.ttvideoengine.TTVideoEngine
import util.Logger

class AiVideoProgressCallback(private val fragment: AiVideoFragment) :
    Function5<TTVideoEngine, ListItem?, Int, Int, Int, Unit> {

    override fun invoke(
        ttVideoEngine: TTVideoEngine,
        videoItem: ListItem?,
        playbackState: Int,
        videoDuration: Int,
        playProgress: Int
    ) {
        // 距结尾不超过 300 毫秒视为播完
        val isComplete = videoDuration > 0 && videoDuration - playProgress <= 300

        // 记录视频观看时长
        videoItem?.bean?.latest_watch_second = playProgress / 1000

        val item = videoItem?.bean
        if (item != null) {
            // The end picture is shown only for the current bean and only when playback did not
            // reach the completion window.
            if (!isComplete && item == fragment.currentBean) {
                fragment.playBinding?.endPicture?.visibility = View.VISIBLE
            }
            // 播放记录上报
            run {
                VideoWatchPresent.stopWatchVideo(
                    item.parent_id,
                    item.num,
                    5,
                    complete = isComplete
                )
                // 视频观看时长上报
                val durationInSeconds = playProgress / 1000
                Logger.log("record video name: ${item.title} num:${item.num} duration:${durationInSeconds} isComplete" + isComplete, "recordWatchVideo")

                VideoWatchPresent.recordLastVideoState(
                    item.parent_id,
                    item.theater_id,
                    durationInSeconds,
                    item.title ?: "",
                    item.cover_url,
                    item.num,
                    item.theater_parent_total,
                    isComplete
                )

                // The auto play controller receives the full dataList along with the episode's
                // ids, seconds watched and completion flag, and is skipped when it is null.
                fragment.autoPlayController?.let {
                    it.onEpisodeEnd(
                        item.parent_id,
                        item.theater_id,
                        item.num,
                        durationInSeconds,
                        isComplete,
                        fragment.dataList
                    )
                }
            }
        }
        // Barrages are cleared on every call, even when videoItem or its bean is null.
        BarragePlayController.clear()

        val source = ttVideoEngine.strategySource
        if (VideoSourceFactory.isStrategySource(source)) {
            if (!isComplete) {
                run {
                    // launchWhenResumed suspends the block until the lifecycle is at least
                    // resumed, so the progress coroutine waits while the fragment is paused.
                    fragment.lifecycleScope.launchWhenResumed {
                        PlaybackProgressCoroutine(playProgress).run(fragment)
                    }
                }
            }
        } else {
            fragment.viewModel.setLoading(false)
        }
    }
}
