/*
 * Runs when the player stops or pauses. It stores the watched second on the bean, records watch
 * state through VideoWatchPresent and the progress store, and pauses the barrage player. If the
 * source has expired and playback is not finished, it saves the playback progress once the
 * fragment is resumed; otherwise it asks the view model to check expiry. The play button reappears
 * only for the current bean, and only when playback did not finish.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.app.player.barrage.BarragePlayController
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.ss.ttvideoengine.TTVideoEngine
import app.player.VideoItem
import app.player.VideoPlayHelper
import utils.logWarn

class AiVideoFragmentStopOrPauseHandler(
    private val fragment: AiVideoFragment
) : (TTVideoEngine, VideoItem?, Int, Int, Int) -> Unit {
    override fun invoke(
        engine: TTVideoEngine,
        videoItem: VideoItem?,
        playerAction: Int,
        duration: Int,
        currentPlaybackTime: Int
    ) {
        val hasValidDuration = duration > 0
        val remainingMs = duration - currentPlaybackTime
        // Playback counts as complete within 300 ms of the end. For example, a duration of 60000
        // at position 59800 leaves 200, so it is complete. A duration of 0 or less never counts as
        // complete.
        val isComplete = hasValidDuration && remainingMs <= 300

        // Milliseconds are cut down to whole seconds, so 59800 becomes 59.
        videoItem?.bean?.latest_watch_second = currentPlaybackTime / 1000

        videoItem?.bean?.let {
            if (!isComplete && it == fragment.currentBean) {
                fragment.currentBinding?.playImage?.visibility = View.VISIBLE
            }

            VideoWatchPresent.stopWatchVideo(it.parent_id, it.num, 5, isComplete)

            val durationSeconds = currentPlaybackTime / 1000
            logWarn(
                "record video name: ${it.title} num:${it.num} duration:${durationSeconds} isComplete${isComplete}",
                "recordWatchVideo"
            )

            VideoWatchPresent.recordLastVideoState(
                it.parent_id,
                it.theater_id,
                durationSeconds,
                it.title ?: "",
                it.cover_url,
                it.num,
                it.theater_parent_total,
                isComplete
            )

            fragment.progressStore?.recordLastVideo(
                it.parent_id,
                it.theater_id,
                it.num,
                durationSeconds,
                isComplete,
                fragment.videoItems
            )
        }

        BarragePlayController.pausePlayer()
        val expired = VideoPlayHelper.isSourceExpired(engine.strategySource)
        if (expired) {
            if (!isComplete) {
                // launchWhenResumed holds the save until the fragment is resumed.
                fragment.lifecycleScope.launchWhenResumed {
                    playbackProgressRecord(fragment, currentPlaybackTime)
                }
            }
        } else {
            fragment.viewModel.checkExpiry(false)
        }
    }
}
