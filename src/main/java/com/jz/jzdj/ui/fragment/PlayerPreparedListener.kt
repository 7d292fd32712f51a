/*
 * Handles the engine finishing preparation for an item with a bean. It marks the current video as
 * selected and starts its watch report, sets the seek bar range and total time from the engine's
 * duration, hides the play button and starts barrage. If the page is hidden, it stops playback.
 */
package com.jz.jzdj.ui.fragment

import android.view.View
import app.player.VideoItem
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.jzdj.databinding.ItemVideoPlayBinding
import com.lib.common.util.TimeDateUtils
import com.ss.ttvideoengine.TTVideoEngine

/**
 * 准备完成回调。
 * 更新进度条总长、时长，开始上报播放统计，启动弹幕。
 */
internal class PlayerPreparedListener(
    private val fragment: HotVideoListFragment,
    private val binding: ItemVideoPlayBinding
) : Function3<TTVideoEngine, VideoItem?, Int, Unit> {

    override fun invoke(engine: TTVideoEngine, item: VideoItem?, playbackState: Int) {
        if (item?.bean == null) return
        // The watch-record callback reports on selectedVideo, so this assignment ties each stop
        // report to this start.
        fragment.selectedVideo = fragment.currentVideo
        // 上报视频播放统计
        fragment.selectedVideo?.let { video ->
            VideoWatchPresent.startWatchVideo(
                video.parent_id, video.num, pageType = 2
            )
        }
        binding.seekBar.max = engine.duration
        binding.maxTimeText.text = TimeDateUtils.formatSeconds(engine.duration)
        // 隐藏播放按钮
        binding.playImage.visibility = View.GONE
        // 开始弹幕播放
        fragment.barrageController.startPlayer()
        // Fragment 不可见时暂停视频
        if (!fragment.isPageVisible) {
            fragment.stopPlayback()
        }
    }
}
