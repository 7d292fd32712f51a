/*
 * A prepared callback that acts only for the fragment's current bean, so a preloaded neighbour
 * cannot move the visible seek bar. It resets the bar and time labels against the engine duration.
 * Then, if the bean has a saved watch position, it seeks both the engine and the barrage to it.
 */
package com.jz.jzdj.ui.fragment

import android.util.Log
import app.player.VideoItem
import com.jz.jzdj.databinding.ItemVideoPlayBinding
import com.lib.common.util.TimeDateUtils
import com.ss.ttvideoengine.TTVideoEngine

/**
 * 视频准备完成回调：当前 item 重置进度条与时长，有历史观看秒数时 seek 过去并同步弹幕进度。
 */
class ContinuePlayHandler(
    private val binding: ItemVideoPlayBinding,
    private val fragment: AiVideoFragment,
) : (TTVideoEngine, VideoItem?, Int) -> Unit {

    override fun invoke(engine: TTVideoEngine, videoItem: VideoItem?, unused: Int) {
        val bean = videoItem?.bean ?: return
        // 只允许当前 item 设置进度条
        if (bean != fragment.currentBean) return

        binding.seekBar.setMax(engine.getDuration())
        binding.seekBar.setProgress(0)
        binding.currentTimeText.setText(TimeDateUtils.formatSeconds(0))
        binding.maxTimeText.setText(TimeDateUtils.formatSeconds(engine.getDuration()))

        Log.d("LOCAL_CONTINUE_PLAYING设进度。。。", "$bean")
        // Both seeks convert seconds to milliseconds; for example, 12 becomes 12000.
        if (bean.latest_watch_second > 0) {
            Log.d("LOCAL_CONTINUE_PLAYING设进度", "$bean")
            engine.seekTo(bean.latest_watch_second * 1000,null)
            // 同步弹幕的播放进度
            fragment.barrageController.seekPlayer(bean.latest_watch_second * 1000L)
        }
    }
}
