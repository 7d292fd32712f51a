package com.jz.jzdj.ui.fragment

import androidx.lifecycle.Observer
import com.jz.jzdj.app.player.barrage.BarragePlayController
import com.jz.jzdj.data.response.RecommendVideoBean

/**
 * Observers of the AI feed (AiVideoFragment.initObserver), one per LiveData of its view models.
 */

/** A new recommend list replaces the feed's items, each bean wrapped in a playable item. */
class RecommendListObserver(private val fragment: AiVideoFragment) : Observer<ArrayList<RecommendVideoBean>> {
    override fun onChanged(value: ArrayList<RecommendVideoBean>) {
        fragment.videoItems.clear()
        fragment.videoItems.addAll(fragment.viewModel.toVideoItems(value))
        fragment.adapter?.models = fragment.videoItems
    }
}

/** A refreshed first page starts the feed again from its top. */
class PageRefreshObserver(private val fragment: AiVideoFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) fragment.binding.shortVideoRV.scrollToPosition(0)
    }
}

/** Result of the first-page request: (success, has more). */
class TheaterLoadStateObserver(private val fragment: AiVideoFragment) : Observer<Pair<Boolean, Boolean>> {
    override fun onChanged(value: Pair<Boolean, Boolean>) {
        fragment.binding.refreshLayout.finish(value.first, value.second)
        if (value.first) fragment.binding.statusView.showSuccess()
    }
}

/** Result of a load-more request: (success, has more). */
class LoadMoreStateObserver(private val fragment: AiVideoFragment) : Observer<Pair<Boolean, Boolean>> {
    override fun onChanged(value: Pair<Boolean, Boolean>) {
        fragment.binding.refreshLayout.finish(value.first, value.second)
    }
}

/** Barrages follow whether the current video has barrage data. */
class HasDataObserver(private val fragment: AiVideoFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value && fragment.barrageController.isBarrageEnabled()) BarragePlayController.startPlayer()
    }
}

/** The barrage switch was turned on: the current page loads its barrages again. */
class BarrageReloadObserver(private val fragment: AiVideoFragment) : Observer<Unit> {
    override fun onChanged(value: Unit) {
        if (fragment.currCurrPos >= 0) fragment.loadBarrage(fragment.currCurrPos)
    }
}

/** An error of the find page stops playback of the feed. */
class ErrorStateObserver(private val fragment: AiVideoFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) fragment.stopPlay()
    }
}

/** The loading state shows the status view's loading page. */
class LoadingObserver(private val fragment: AiVideoFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) fragment.binding.statusView.showLoading()
    }
}

/** A finished follow request refreshes the current item's follow state. */
class FollowingObserver(private val fragment: AiVideoFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (fragment.currCurrPos >= 0) fragment.adapter?.notifyItemChanged(fragment.currCurrPos)
    }
}
