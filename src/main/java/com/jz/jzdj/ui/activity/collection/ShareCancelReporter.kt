/*
 * Builds the parameters reported when the share dialog is closed without sharing, naming the
 * theater by the id and number given at construction.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.log.EventTracker.ParamMap

/** Fills the parameters of the share dialog close event on the collection feed. */
class ShareCancelReporter(
    private val activity: VideoCollectionDetailsActivity,
    private val theaterId: Int,
    private val theaterNumber: Int
) : (ParamMap) -> Unit {
    override fun invoke(params: ParamMap) {
        params.putValue("click", "action")
        params.putValue("theater_collection_feed", "page")
        params.putValue("theater", "parent_element_type")
        // The theater id is written under two keys and the theater number under three, with the
        // page fixed to the collection feed.
        params.putValue(theaterId, "parent_element_id")
        params.putValue("share_pop_close", "element_type")
        params.putValue(theaterNumber, "element_arg-parent_theater_number")
        params.putValue(theaterId, "theater_id")
        params.putValue(theaterNumber, "theater_number")
        params.putValue(theaterNumber, "parent_theater_number")
    }
}
