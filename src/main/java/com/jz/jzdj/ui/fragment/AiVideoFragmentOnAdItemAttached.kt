/*
 * Runs when a list item at a position is attached. For an ad item not yet shown, it clears the ad
 * container of the current binding. Then, for viewType 1 only, it marks the ad shown and has the
 * holder show or load it, with the show, position-sync and refresh actions as callbacks.
 */
package com.jz.jzdj.ui.fragment

import android.widget.FrameLayout
import com.jz.jzdj.databinding.HolderPlayVideoRecommendAdBinding
import app.player.VideoItem
import utils.logVerbose

internal suspend fun AiVideoFragment.onAdItemAttached(position: Int) {
    val item = videoItems[position] as? VideoItem ?: return
    logVerbose("onAdItemAttached position=$position, it.viewType=${item.viewType}", "ShortVideoActivity2")
    if (!item.isAdItem()) {
        return
    }

    // Once adShown is set below, the ad is not loaded again when its view reattaches.
    if (item.adShown) {
        return
    }

    (currentItemBinding as? HolderPlayVideoRecommendAdBinding)?.apply {
        this.clContainer.removeAllViews()   //广告内容隐藏一下
    }
    val curItemBinding = getCurrBinding(position) as? HolderPlayVideoRecommendAdBinding ?: return
    if (item.viewType == 1) {
        item.adShown = true
        // 展示广告
        val adContainer: FrameLayout = curItemBinding.clContainer
        (adapter?.models?.getOrNull(position) as? VideoItem)?.let { adItem ->
            holder.showOrLoadAdWithCallbacks(
                adContainer,
                adItem,
                AiVideoFragmentAdMovingAction(this, position),
                AiVideoFragmentAdPositionAction(this, position),
                AiVideoFragmentAdRefreshAction(this)
            )
        }
    }
}
