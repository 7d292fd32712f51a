/*
 * A callback that receives an engine, a video item and a progress value. It only acts when the
 * item's recommend bean is the fragment's current one. It then sets the seek bar and time labels
 * to zero against the engine duration and restores the saved watch position.
 */
package com.jz.jzdj.ui.fragment

import android.util.Log
import app.player.VideoItem
import com.jz.jzdj.databinding.ItemVideoPlayBinding
import com.lib.common.util.TimeDateUtils
import com.ss.ttvideoengine.TTVideoEngine

class ContinuePlaybackRestorer(
    private val fragment: VideoFragment,
    private val binding: ItemVideoPlayBinding
): (TTVideoEngine, VideoItem?, Int) -> Unit {

    override fun invoke(engine: TTVideoEngine, videoItem: VideoItem?, progress: Int) {
        val videoFragment = fragment
        val b = binding
        videoItem?.recommendBean?.let { bean ->
            if (bean == videoFragment.currentRecommend) {
                b.seekBar.max = engine.duration
                b.seekBar.progress = 0
                b.currentTimeText.text = TimeDateUtils.formatSeconds(0)
                b.maxTimeText.text = TimeDateUtils.formatSeconds(engine.duration)
                Log.d("LOCAL_CONTINUE_PLAYING设进度。。。", bean.toString())
                if (bean.latest_watch_second > 0) {
                    Log.d("LOCAL_CONTINUE_PLAYING设进度", bean.toString())
                    // The value latest_watch_second is in seconds, but both seeks take
                    // milliseconds, so a saved 12 becomes 12000. A zero or negative value skips
                    // the seek.
                    engine.seekTo(bean.latest_watch_second * 1000, null)
                    videoFragment.barrageController.seekPlayer(bean.latest_watch_second * 1000L)
                }
            }
        }
    }
}
