/*
 * Handles readiness of the fragment's current video. It resets the seek bar and current time text
 * to zero against the engine's duration. When the bean has a saved watch position, it seeks both
 * the engine and the barrage player there.
 */
package com.jz.jzdj.ui.fragment

import android.util.Log
import app.player.VideoItem
import app.player.VideoPlayHelper
import com.jz.jzdj.databinding.ItemVideoPlayBinding
import com.lib.common.util.TimeDateUtils
import com.ss.ttvideoengine.TTVideoEngine

/**
 * 准备就绪回调。
 * 更新进度条、时间显示，恢复上次观看位置。
 */
internal class PlayerReadyListener(
    private val fragment: HotVideoListFragment,
    private val binding: ItemVideoPlayBinding
) : Function3<TTVideoEngine, VideoItem?, Int, Unit> {

    override fun invoke(engine: TTVideoEngine, item: VideoItem?, position: Int) {
        val content = item?.bean ?: return
        if (content != fragment.currentVideo) return
        val isH265 = VideoPlayHelper.h265Support
        binding.seekBar.max = engine.duration
        binding.seekBar.progress = 0
        binding.currentTimeText.text = TimeDateUtils.formatSeconds(0)
        binding.maxTimeText.text = TimeDateUtils.formatSeconds(engine.duration)
        Log.d("LOCAL_CONTINUE_PLAYING设进度。。。", content.toString())
        if (content.latest_watch_second > 0) {
            Log.d("LOCAL_CONTINUE_PLAYING设进度", content.toString())
            // latest_watch_second is multiplied by 1000 for both seeks, so 42 becomes 42000. A
            // value of 0 or less leaves playback at the start.
            engine.seekTo(content.latest_watch_second * 1000, null)
            fragment.barrageController.seekPlayer(content.latest_watch_second * 1000L)
        }
    }
}
