/*
 * Records watch progress when the player reports a position. A video counts as finished when its
 * duration is positive and no more than 300 ms remain. The position is saved in seconds on the
 * bean, in the watch presenter and in the cache manager. The handler then pauses the barrage
 * player and, depending on whether the engine's strategy source has expired, either schedules a
 * position sync for the resumed state or refreshes the play list.
 */
package com.jz.jzdj.ui.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.player.VideoItem
import app.player.VideoPlayHelper
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.ss.ttvideoengine.TTVideoEngine
import kotlin.jvm.functions.Function5
import utils.logWarn

internal class PlayProgressHandler(private val fragment: VideoFragment) :
    Function5<TTVideoEngine, VideoItem?, Int, Int, Int, Unit> {
    override fun invoke(
        engine: TTVideoEngine,
        item: VideoItem?,
        playBackUrlPosition: Int,
        duration: Int,
        position: Int
    ) {
        // Example: a duration of 60000 with position 59800 leaves 200, so the video is finished; a
        // duration of 0 never counts as finished.
        val isPlayFinished = duration > 0 && duration - position <= 300
        val bean = item?.bean
        // Integer division truncates, so 59800 becomes 59 seconds.
        bean?.latest_watch_second = position / 1000
        bean?.let { beanNotNull ->
            if (!isPlayFinished && beanNotNull == fragment.currentRecommend) {
                fragment.itemBinding?.playImage?.visibility = View.VISIBLE
            }
            VideoWatchPresent.stopWatchVideo(
                theaterId = beanNotNull.parent_id,
                theaterNumber = beanNotNull.num,
                source = 0,
                complete = isPlayFinished
            )
            logWarn(
                "record video name: ${beanNotNull.title} num:${beanNotNull.num} duration:${position / 1000} isComplete${isPlayFinished}",
                "recordWatchVideo"
            )
            VideoWatchPresent.recordLastVideoState(
                beanNotNull.parent_id,
                beanNotNull.theater_id,
                position / 1000,
                beanNotNull.title.orEmpty(),
                beanNotNull.cover_url,
                beanNotNull.num,
                beanNotNull.theater_parent_total,
                isPlayFinished
            )
            fragment.cacheManager?.recordLastVideo(
                beanNotNull.parent_id,
                beanNotNull.theater_id,
                beanNotNull.num,
                position / 1000,
                isPlayFinished,
                fragment.items
            )
        }
        fragment.barrageController.pausePlayer()
        val isExpired = VideoPlayHelper.isSourceExpired(engine.strategySource)
        if (isExpired) {
            if (!isPlayFinished) {
                // The sync waits until the fragment is resumed and is skipped for a finished
                // video.
                fragment.lifecycleScope.launchWhenResumed(
                    ResumePositionSync(fragment, position)
                )
            }
        } else {
            fragment.viewModel.refreshPlayList(false)
        }
    }
}
