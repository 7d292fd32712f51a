/*
 * Loads barrages for a position from RecommendVideoListViewModel and hands them to the shared
 * BarragePlayController, with pagerHelper.count() as its position. Playback resumes only when
 * barrages are on and the pager is on its last page.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.app.player.barrage.BarragePlayController
import com.jz.jzdj.ui.viewmodel.RecommendVideoListViewModel

class AiVideoBarrageLoader(private val fragment: AiVideoFragment, private val position: Int) {
    suspend operator fun invoke() {
        BarragePlayController.setBarrages(
            (fragment.viewModel as RecommendVideoListViewModel)
                .loadBarrages(position)
        )
        BarragePlayController.setPosition(fragment.pagerHelper.count())
        if (fragment.barrageController.isBarrageOn() && fragment.pagerHelper.isLastPage()) {
            BarragePlayController.resume()
        }
    }
}
