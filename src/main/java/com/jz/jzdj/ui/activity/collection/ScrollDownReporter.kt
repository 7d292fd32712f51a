package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.log.EventTracker.ParamMap

/** Fills the parameters of the slide-down action on the collection feed. */
class ScrollDownReporter(private val activity: VideoCollectionDetailsActivity) : (ParamMap) -> Unit {
    /**
     * This matches ScrollUpReporter except for the action value. Only action and page are sent.
     */
    override fun invoke(params: ParamMap) {
        params.putValue("slide_down", "action")
        params.putValue("theater_collection_feed", "page")
    }
}
