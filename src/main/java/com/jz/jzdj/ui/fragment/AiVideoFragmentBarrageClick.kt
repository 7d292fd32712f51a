/*
 * Handles a tap on a video's barrage button. It pauses playback first, so the position read next
 * is the frame the viewer is looking at. It then opens the barrage input through the fragment's
 * barrage controller, with an input listener tied to the tapped bean and a task listener tied to
 * the fragment.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.app.player.barrage.data.BarrageInputData
import com.jz.jzdj.data.response.RecommendVideoBean

internal class AiVideoFragmentBarrageClick(private val fragment: AiVideoFragment) :
    (RecommendVideoBean) -> Unit {
    override fun invoke(bean: RecommendVideoBean) {
        fragment.playStatusManager.pausePlayback()
        val playTime = fragment.playStatusManager.getPlaybackPosition().toLong()
        val presenter = fragment.barrageController
        // The input data carries the bean's ids, the pending draft text, the episode number and the
        // current playback time.
        presenter.showBarrageInput(
            fragment.childFragmentManager,
            BarrageInputData(
                bean.parent_id,
                bean.theater_id,
                fragment.viewModel.consumePendingText(),
                bean.num,
                playTime,
            ),
            AiVideoBarrageInputListener(bean, fragment),
            AiVideoBarrageTaskListener(fragment),
        )
    }
}
