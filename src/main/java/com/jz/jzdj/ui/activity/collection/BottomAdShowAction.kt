package com.jz.jzdj.ui.activity.collection

/** Shows the bottom ad again. */
class BottomAdShowAction(private val activity: VideoCollectionDetailsActivity) : () -> Unit {
    /**
     * This never resets bottomAdClosed or touches the ad jobs.
     */
    override fun invoke() {
        activity.setBottomAdVisible(true)
    }
}
