/*
 * When the engine reports a duration for a video whose item bean is the activity's current item,
 * this sizes the seek bar to that duration, rewinds it to zero and fills both time labels. Events
 * for a null or non-current item are ignored.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.lib.common.util.TimeDateUtils
import com.ss.ttvideoengine.TTVideoEngine
import app.player.VideoItem

/**
 * 视频时长设置处理
 * 
 * 业务逻辑：
 * - 设置总时长
 * - 重置进度条到0
 * - 初始化时间显示
 * 
 * @param activity ShortVideoActivity2 实例
 */
internal class DurationSetupHandler(
    private val activity: ShortVideoActivity2
) : (TTVideoEngine, VideoItem?, Int) -> Unit {
    
    override fun invoke(engine: TTVideoEngine, videoItem: VideoItem?, extra: Int) {
        val item = videoItem?.itemBean
        if (item != null && item == activity.currentItem) {
            // The same engine.duration value sets the bar maximum and the total label, so progress
            // values must share its unit.
            activity.itemVideoPlayBinding!!.seekBar.setMax(engine.duration)
            activity.itemVideoPlayBinding!!.seekBar.setProgress(0)
            activity.itemVideoPlayBinding!!.currentTimeText.setText(
                TimeDateUtils.formatSeconds(0)
            )
            activity.itemVideoPlayBinding!!.maxTimeText.setText(
                TimeDateUtils.formatSeconds(engine.duration)
            )
        }
    }
}
