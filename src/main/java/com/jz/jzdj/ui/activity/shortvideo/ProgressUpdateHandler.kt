/*
 * On each progress tick, this moves the seek bar and current-time label, but only for the current
 * item while forceHide is false. For every tick it then runs initAbTest and shows or clears the
 * filing text. The filing text stays while the theater has filing text and progress is inside a
 * remotely configured window.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.remote.config.rc.RemoteConfig
import com.lib.common.util.TimeDateUtils
import com.ss.ttvideoengine.TTVideoEngine
import app.filing.FilingTextStyler
import app.player.VideoItem

/**
 * 播放进度更新处理
 * 
 * 业务逻辑：
 * - 更新进度条位置
 * - 更新当前时间显示
 * - 控制备案信息显示条件
 * 
 * @param activity ShortVideoActivity2 实例
 */
internal class ProgressUpdateHandler(
    private val activity: ShortVideoActivity2
) : (TTVideoEngine, VideoItem?, Int) -> Unit {
    
    override fun invoke(engine: TTVideoEngine, videoItem: VideoItem?, progress: Int) {
        val item = videoItem?.itemBean
        if (item != null && item == activity.currentItem && !activity.forceHide) {
            activity.itemVideoPlayBinding!!.seekBar.setProgress(progress)
            activity.itemVideoPlayBinding!!.currentTimeText.setText(
                TimeDateUtils.formatSeconds(progress)
            )
        }
        
        activity.initAbTest()
        
        // 检查备案显示条件
        if (activity.itemVideoPlayBinding != null) {
            // The configured seconds are multiplied by 1000 before comparing with progress. A
            // value of 5 keeps the text through progress 5000 and clears it at 5001.
            if (!activity.theaterDetail?.filing.isNullOrEmpty() && (progress <= (RemoteConfig.getValue(5, "filing_show_second") as Number).toInt() * 1000)) {
                FilingTextStyler.applyFilingStyle(
                    activity.itemVideoPlayBinding!!.filingAiIcon,
                    activity.itemVideoPlayBinding!!.theaterIdentifierText,
                    activity.theaterDetail?.filing,
                    activity.theaterDetail?.is_show_ai_icon,
                    activity.theaterDetail?.is_new_filing_font
                )
            } else {
                // Passing null and false clears the filing view once the window has passed or the
                // theater has no filing.
                FilingTextStyler.applyFilingStyle(
                    activity.itemVideoPlayBinding!!.filingAiIcon,
                    activity.itemVideoPlayBinding!!.theaterIdentifierText,
                    null,
                    false,
                    false
                )
            }
        }
    }
}
