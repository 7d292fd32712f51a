/*
 * Opens the barrage input for a tapped video: it prepares barrage state on the fragment, then
 * passes the video's ids and episode number, any pending draft text taken from the view model and
 * the current playback position to the barrage controller, with listeners built for that bean.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.app.player.barrage.data.BarrageInputData
import com.jz.jzdj.data.response.RecommendVideoBean

/**
 * 弹幕输入入口：转发到 BarragePlayController 的弹幕输入框。
 */
 class BarrageInputAction(private val fragment: AiVideoFragment) : (RecommendVideoBean) -> Unit {
    override fun invoke(p1: RecommendVideoBean) {
            val bean = p1
            val d = fragment
            d.prepareBarrage()
            val playTime = d.playerEngine.getPlaybackPosition()
            d.barrageController.showBarrageInput(
                fragmentManager = d.childFragmentManager,
                inputData = BarrageInputData(
                    parentId = bean.parent_id,
                    theaterId = bean.theater_id,
                    drafts = d.viewModel.consumePendingText(),
                    theaterNum = bean.num,
                    offsetMilliSeconds = playTime,
                ),
                listener = d.barrageInputListener(bean),
                taskListener = d.barrageTaskListener(),
            )
    }
}
