/*
 * Builds the parameters for a click on the WeChat option in the share dialog, naming the theater
 * by the id and number given at construction.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.log.EventTracker.ParamMap

/** Fills the parameters of the share-to-WeChat click event on the collection feed. */
class ShareWeChatReporter(
    private val activity: VideoCollectionDetailsActivity,
    private val theaterId: Int,
    private val theaterNumber: Int
) : (ParamMap) -> Unit {
    override fun invoke(params: ParamMap) {
        params.putValue("click", "action")
        params.putValue("theater_collection_feed", "page")
        params.putValue("theater", "parent_element_type")
        params.putValue(theaterId, "parent_element_id")
        params.putValue("share_pop", "element_type")
        // The element id is a fixed platform label, which tells this event apart from the moments
        // click.
        params.putValue("微信", "element_id")
        params.putValue(theaterNumber, "element_args-parent_theater_number")
        // The id fills two keys and the number fills three, as in the other share reporters.
        params.putValue(theaterId, "theater_id")
        params.putValue(theaterNumber, "theater_number")
        params.putValue(theaterNumber, "parent_theater_number")
    }
}
