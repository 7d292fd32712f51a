package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.log.EventTracker.ParamMap

/** Fills the parameters of the slide-up action on the collection feed. */
class ScrollUpReporter(private val activity: VideoCollectionDetailsActivity) : (ParamMap) -> Unit {
    /**
     * Only action and page are sent, with no theater or element keys.
     */
    override fun invoke(params: ParamMap) {
        params.putValue("slide_up", "action")
        params.putValue("theater_collection_feed", "page")
    }
}
