/*
 * Loads an ad into a newly attached list item once. Items that are not ads, or whose ad is already
 * loaded, are skipped. Otherwise the current holder's ad container is cleared, and for viewType 1
 * the draw ad manager shows or loads an ad with the drag, page-check and cancel-jump callbacks.
 */
package com.jz.jzdj.ui.fragment

import app.player.VideoItem
import com.jz.jzdj.databinding.HolderPlayVideoRecommendAdBinding
import utils.logVerbose

internal suspend fun VideoFragment.onAdItemAttached(position: Int) {
    val it = items[position] as? VideoItem ?: return
    logVerbose("onAdItemAttached position=$position, it.viewType=${it.viewType}", "ShortVideoActivity2")
    if (!it.isAdItem()) return
    if (it.adLoaded) return
    (holderBinding as? HolderPlayVideoRecommendAdBinding)?.let { binding ->
        binding.clContainer.removeAllViews()
    }
    val adBinding = getCurrBinding(position) as? HolderPlayVideoRecommendAdBinding ?: return
    if (it.viewType == 1) {
        // This flag is set before the ad is shown, so a later attach of the same item returns
        // early.
        it.adLoaded = true
        val adContentView = adBinding.clContainer
        (adapter?.models?.getOrNull(position) as? VideoItem)?.let { videoItem ->
            drawAdManager.showOrLoadAdWithCallbacks(
                adContentView,
                videoItem,
                AdMoveCheckAction(this, position),
                AdPageCheckAction(this, position),
                AdCancelJumpAction(this)
            )
        }
    }
}
