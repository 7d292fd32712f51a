/*
 * Renders an ad into one list position. run checks that the item is an ad not yet rendered, clears
 * the current ad holder's container, loads an ad binding for the position, and for view type 1
 * hands that container to the ad manager with three callbacks. The first two callbacks set
 * pendingAdRefresh or pendingPlayRefresh while the list is dragging away from this position, and
 * otherwise clear the flag and act at once.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.databinding.HolderPlayVideoRecommendAdBinding
import util.Logger
import app.video.player.ListItem

class VideoFragmentOnAdItemAttached {

    private val position: Int
    private val fragment: VideoFragment

    constructor(position: Int, fragment: VideoFragment) {
        this.position = position
        this.fragment = fragment
    }

    suspend fun run() {
        val it = fragment.items[position] as? ListItem ?: return
        Logger.info("onAdItemAttached position=$position, it.viewType=${it.viewType}", "ShortVideoActivity2")
        if (!it.isAd || it.isAdRendered) return

        val binding = fragment.holderBinding as? HolderPlayVideoRecommendAdBinding
        binding?.clContainer?.removeAllViews()

        val adBinding = fragment.loadAdBinding(position) ?: return
        if (it.viewType == 1) {
            // Marking before show means a later run for the same item returns at the rendered
            // check.
            it.isAdRendered = true
            fragment.adManager.show(
                adBinding.clContainer,
                fragment.adapter?.models?.getOrNull(position) as? ListItem ?: return,
                {
                    Logger.info("isMoving=${fragment.layoutManager?.isDragging}", "ShortVideoActivity2")
                    // 列表仍在滑动且未停在该位置时延后处理
                    val settled = fragment.layoutManager?.isDragging == false
                    if (!settled && position != fragment.currentIndex) {
                        fragment.pendingAdRefresh = true
                    } else {
                        fragment.pendingAdRefresh = false
                        fragment.onScrollSettled()
                    }
                },
                {
                    val settled = fragment.layoutManager?.isDragging == false
                    if (!settled && position != fragment.currentIndex) {
                        fragment.pendingPlayRefresh = true
                    } else {
                        fragment.pendingPlayRefresh = false
                        fragment.playPosition(position)
                    }
                },
                {
                    fragment.refreshAdFeed()
                }
            )
        }
    }

}
