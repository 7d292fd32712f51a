/*
 * Builds the parameters reported when the share dialog is shown, naming the theater by the id and
 * number given at construction.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.log.EventTracker.ParamMap

/** Fills the parameters of the share dialog show event on the collection feed. */
class ShareShowReporter(
    private val activity: VideoCollectionDetailsActivity,
    private val theaterId: Int,
    private val theaterNumber: Int
) : (ParamMap) -> Unit {
    override fun invoke(params: ParamMap) {
        params.putValue("show", "action")
        params.putValue("theater_collection_feed", "page")
        params.putValue("theater", "parent_element_type")
        // The theater id fills two keys and the theater number fills three, the same layout as the
        // other share reporters.
        params.putValue(theaterId, "parent_element_id")
        params.putValue("share_pop", "element_type")
        params.putValue("share_pop", "element_id")
        params.putValue(theaterNumber, "element_args-parent_theater_number")
        params.putValue(theaterId, "theater_id")
        params.putValue(theaterNumber, "theater_number")
        params.putValue(theaterNumber, "parent_theater_number")
    }
}
