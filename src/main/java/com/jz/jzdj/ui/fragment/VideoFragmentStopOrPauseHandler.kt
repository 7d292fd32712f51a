/*
 * Handles a stop or pause callback where pro is the position in milliseconds out of dur. For an
 * item with a bean it stores watched seconds, shows the mask on an unfinished current
 * recommendation, and passes progress to VideoWatchPresent and the auto-play controller. The
 * barrage is cleared on every call.
 */
package com.jz.jzdj.ui.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.ss.ttvideoengine.TTVideoEngine
import util.Logger
import app.video.player.ListItem
import player.StrategyUtils

class VideoFragmentStopOrPauseHandler(
    private val videoFragment: VideoFragment
) : Function5<TTVideoEngine, ListItem?, Int, Int, Int, Unit> {

    override fun invoke(
        engine: TTVideoEngine,
        listItem: ListItem?,
        cur: Int,
        dur: Int,
        pro: Int
    ) {
        // 距结尾不超过 300ms 视为播放完成
        val isCompleted = dur > 0 && dur - pro <= 300
        // E.g. dur 60000 and pro 59750 leave 250 ms, so isCompleted is true, and 59 seconds are
        // stored.
        listItem?.bean?.latest_watch_second = pro / 1000

        val data = listItem?.bean
        if (data != null) {
            if (!isCompleted && data == videoFragment.currentRecommend) {
                videoFragment.itemBinding?.apply {
                    maskView.visibility = View.VISIBLE
                }
            }

            VideoWatchPresent.stopWatchVideo(data.parent_id, data.num, 0, isCompleted)

            val duration = pro / 1000
            Logger.e("record video name: ${data.title} num:${data.num} duration:${duration} isComplete$isCompleted", "recordWatchVideo")
            VideoWatchPresent.recordLastVideoState(
                data.parent_id, data.theater_id, duration,
                data.title ?: "", data.cover_url,
                data.num, data.theater_parent_total,
                isCompleted
            )
            videoFragment.autoPlayController?.onPlayProgress(
                data.parent_id,
                data.theater_id,
                data.num,
                duration,
                isCompleted,
                videoFragment.items
            )
        }
        videoFragment.barrageController.clear()
        // Progress is saved only for unfinished playback from a strategy source, once the
        // lifecycle is resumed; otherwise auto-play is turned off.
        if (StrategyUtils.hasStrategySource(engine.strategySource)) {
            if (!isCompleted) {
                videoFragment.lifecycleScope.launchWhenResumed {
                    videoFragment.saveWatchProgress(pro)
                }
            }
        } else {
            videoFragment.viewModel.setAutoPlay(false)
        }
    }
}
