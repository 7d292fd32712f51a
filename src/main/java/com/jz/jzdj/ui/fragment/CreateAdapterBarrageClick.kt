/*
 * Opens the barrage input for a clicked item, passing the item's ids, the pending draft text and
 * the current playback position as a millisecond offset.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.app.player.barrage.data.BarrageInputData
import com.jz.jzdj.data.response.RecommendVideoBean

internal class CreateAdapterBarrageClick(private val fragment: VideoFragment) : Function1<RecommendVideoBean, Unit> {
    override fun invoke(bean: RecommendVideoBean) {
        val d = fragment
        // Playback is stopped before the position is read, so the offset is taken after the stop.
        d.stopPlaybackAndOverlay()
        val position = d.playerEngine.getPlaybackPosition()

        // consumePendingText is called while the input data is built, and its result becomes the
        // drafts; the Int position is widened to Long.
        d.barrageController.showBarrageInput(
            fragmentManager = d.childFragmentManager,
            inputData = BarrageInputData(
                parentId = bean.parent_id,
                theaterId = bean.theater_id,
                drafts = d.viewModel.consumePendingText(),
                theaterNum = bean.num,
                offsetMilliSeconds = position.toLong()
            ),
            listener = ShowBarrageInputListener(bean, d),
            taskListener = BarrageTaskCallback(d)
        )
    }
}
