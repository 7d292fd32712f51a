/*
 * Runs when an ad row at a fixed position is attached in AiVideoFragment. It skips items that are
 * not ads or were already shown, and clears the current ad holder's container. It then loads an ad
 * binding and passes its container to adLoader.showAd. Two of the three callbacks either show an
 * ad now or only set deferNextAd or deferPrevAd while the list is dragging; the third refreshes
 * the ad.
 */
package com.jz.jzdj.ui.fragment

import app.video.player.ListItem
import com.jz.jzdj.databinding.HolderPlayVideoRecommendAdBinding
import util.Logger

class AiVideoAdAttachedBlock(private val fragment: AiVideoFragment, private val position: Int) {
    suspend operator fun invoke() {
        val item = fragment.dataList[position] as? ListItem ?: return
        Logger.info("onAdItemAttached position=${position}, it.viewType=${item.viewType}", "ShortVideoActivity2")
        if (!item.isAd() || item.adShown) return
        if (fragment.holderBinding is HolderPlayVideoRecommendAdBinding) {
            (fragment.holderBinding as HolderPlayVideoRecommendAdBinding).clContainer.removeAllViews()
        }
        // adShown is set only after loadAdBinding returns a binding and viewType is 1, so a null
        // binding leaves the item free to be tried on a later attach.
        fragment.loadAdBinding(position)?.let { adBinding ->
            if (item.viewType == 1) {
                // 广告
                item.adShown = true
                val clContainer = adBinding.clContainer
                val adapter = fragment.adapter
                (adapter?.models?.getOrNull(position) as? ListItem)?.let {
                    fragment.adLoader.showAd(clContainer, it,
                        {
                            Logger.info("isMoving=${fragment.layoutManager?.isDragging}", "ShortVideoActivity2")
                            // A null layoutManager makes isStable false, because null == false is
                            // false, so only the position matching currCurrPos can show then.
                            val isStable = fragment.layoutManager?.isDragging == false
                            if (isStable || position == fragment.currCurrPos) {
                                fragment.deferNextAd = false
                                fragment.showNextAd()
                            } else {
                                fragment.deferNextAd = true
                            }
                        }, {
                            val isStable = fragment.layoutManager?.isDragging == false
                            if (isStable || position == fragment.currCurrPos) {
                                fragment.deferPrevAd = false
                                fragment.showAdAt(position)
                            } else {
                                fragment.deferPrevAd = true
                            }
                        }, {
                            fragment.refreshAd()
                        }
                    )
                }
            }
        }
    }
}
