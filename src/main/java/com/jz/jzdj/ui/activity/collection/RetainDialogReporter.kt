/*
 * Fills a click event for the add button of the retain dialog, keyed to the page source and the
 * activity's collection id.
 */
package com.jz.jzdj.ui.activity.collection

import app.log.PageSourceTracker
import com.jz.jzdj.log.EventTracker.ParamMap

/** Fills the parameters of the add-collection click in the retain dialog. */
class RetainDialogReporter(private val activity: VideoCollectionDetailsActivity) : (ParamMap) -> Unit {
    override fun invoke(params: ParamMap) {
        params.putValue("click", "action")
        params.putValue(PageSourceTracker.getPageSource(""), "page")
        // The collection id is read when the map is filled, so it is the one the activity holds at
        // that moment.
        params.putValue(activity.collectionId, "page_args-collection_id")
        params.putValue("collect_collection_pop_add", "element_type")
    }
}
