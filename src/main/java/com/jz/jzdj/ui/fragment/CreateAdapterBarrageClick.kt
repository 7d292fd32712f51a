package com.jz.jzdj.ui.fragment

import com.jz.jzdj.app.player.barrage.data.BarrageInputData
import com.jz.jzdj.data.response.RecommendVideoBean

internal class CreateAdapterBarrageClick(private val fragment: VideoFragment) : Function1<RecommendVideoBean, Unit> {
    override fun invoke(bean: RecommendVideoBean) {
        val d = fragment
        // Playback stops before the position is read, so the input dialog gets the position at
        // which playback stopped.
        d.stopPlaybackAndOverlay()
        val position = d.playerEngine.getPlaybackPosition()

        d.barrageController.showBarrageInput(
            fm = d.childFragmentManager,
            videoData = BarrageInputData(
                albumId = bean.parent_id,
                videoId = bean.theater_id,
                inputContent = d.viewModel.consumePendingText(),
                episodeNum = bean.num,
                currentPosition = position
            ),
            onSendSuccess = OnBarrageSent(bean, d),
            onEvent = OnBarrageStatus(d)
        )
    }
}
