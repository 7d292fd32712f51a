/*
 * Shows a loading dialog for locked-episode and draw-ad pages; every other page type does nothing.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.ad.core.PlayPageFromType
import utils.showLoadingDialog

internal class GroMoreAdAction(private val pageType: PlayPageFromType, private val activity: ShortVideoActivity2) :
    (() -> Unit) {
    override fun invoke() {
        // Both named branches do the same thing; the else branch keeps the when exhaustive.
        when (pageType) {
            PlayPageFromType.VIDEO_LOCKED -> {
                showLoadingDialog(activity, "", null)
            }
            PlayPageFromType.DRAW_AD -> {
                showLoadingDialog(activity, "", null)
            }
            else -> {}
        }
    }
}
