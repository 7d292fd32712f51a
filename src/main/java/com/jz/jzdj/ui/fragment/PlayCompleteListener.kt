/*
 * Handles the end of playback for an item with a bean. It disables the seek bar, logs a warning
 * and routes to the play-detail screen of the bean's parent_id. It then closes the barrage report
 * popup if it is showing.
 */
package com.jz.jzdj.ui.fragment

import app.player.VideoItem
import com.jz.jzdj.databinding.ItemVideoPlayBinding
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.ss.ttvideoengine.TTVideoEngine
import utils.logWarn

/**
 * 播放完成回调。
 * 播放结束后跳转到剧集详情页面。
 */
internal class PlayCompleteListener(
    private val binding: ItemVideoPlayBinding,
    private val fragment: HotVideoListFragment
) : Function2<TTVideoEngine, VideoItem?, Unit> {

    override fun invoke(engine: TTVideoEngine, item: VideoItem?) {
        val content = item?.bean ?: return
        // 禁用进度条
        binding.seekBar.isEnabled = false
        "video complete".logWarn("TTVideoEngineMyLog")
        // kind 为 2 时跳转到下一集
        val episodeNum = if (content.kind == 2) {
            // With kind 2 and num 5, the route receives episode 6; any other kind passes 0.
            content.num + 1
        } else {
            0
        }
        ShortVideoActivity2.PlayDetailRouter.routeToPlayDetail(
            content.parent_id,
            40,
            content.title,
            content.material_id.toString(),
            episodeNum
        )
        // 视频播完后关闭弹窗
        if (fragment.barrageController.player.isPopupShowing) {
            fragment.barrageController.player.dismissReportPopup()
        }
    }
}
