/*
 * Handles a tap on the barrage input for a feed video. It first stops playback, then opens the
 * barrage input with the video's ids, episode number, draft text from the view model and the
 * current playback position.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.app.player.barrage.data.BarrageInputData
import com.jz.jzdj.data.response.RecommendVideoBean

/**
     * 弹幕输入框
     */
    internal class BarrageClickAction(private val fragment: HotVideoListFragment) :
        (RecommendVideoBean) -> Unit {
        override fun invoke(recommendBean: RecommendVideoBean) {
            // 停止视频播放
            fragment.stopPlayback()

            // Read after stopPlayback, so the offset is where the video stopped; it is converted
            // to Long for offsetMilliSeconds.
            val currentTime = fragment.playerEngine.getPlaybackPosition()

            // The input listener and the task listener both receive the fragment, so they can act
            // on it once input finishes.
            fragment.barrageController.showBarrageInput(
                fragmentManager = fragment.childFragmentManager,
                inputData = BarrageInputData(
                    parentId = recommendBean.parent_id,
                    theaterId = recommendBean.theater_id,
                    drafts = fragment.viewModel.consumePendingText(),
                    theaterNum = recommendBean.num,
                    offsetMilliSeconds = currentTime.toLong(),
                ),
                listener = BarrageInputCallback(recommendBean,
                    fragment),
                taskListener = HotVideoBarrageTaskListener(fragment)
            )
        }

    }
