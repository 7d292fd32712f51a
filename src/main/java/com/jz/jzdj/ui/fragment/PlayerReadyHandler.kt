/*
 * A ready callback that starts watch tracking for the item's parent_id and num with source 5. It
 * sets the seek bar range and the total-time label from the engine duration, hides the play
 * button, and starts barrage playback.
 */
package com.jz.jzdj.ui.fragment

import android.view.View
import app.player.VideoItem
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.jzdj.databinding.ItemVideoPlayBinding
import com.lib.common.util.TimeDateUtils
import com.ss.ttvideoengine.TTVideoEngine

/**
 * 播放就绪回调：上报曝光、更新播放时长 UI、隐藏播放按钮、开始弹幕，页面未 resume 时调用 resumeRecommend。
 * material_id 来自 bean.parent_id，kind 来自 bean.num。
 */
class PlayerReadyHandler(
    private val binding: ItemVideoPlayBinding,
    private val fragment: AiVideoFragment,
) : (TTVideoEngine, VideoItem?, Int) -> Unit {

    override fun invoke(engine: TTVideoEngine, videoItem: VideoItem?, unused: Int) {
        // Unlike the prepared and progress callbacks, this one does not check whether the bean is
        // the fragment's current one.
        val bean = videoItem?.bean ?: return
        VideoWatchPresent.startWatchVideo(
            theaterId = bean.parent_id,
            theaterNumber = bean.num,
            source = 5
        )
        binding.seekBar.setMax(engine.getDuration())
        binding.maxTimeText.setText(
            TimeDateUtils.formatSeconds(engine.getDuration())
        )
        binding.playImage.visibility = View.GONE

        fragment.barrageController.startPlayer()
        // If the fragment is not resumed, resumeRecommend is called here.
        if (!fragment.isResumed) {
            fragment.resumeRecommend()
        }
    }
}
