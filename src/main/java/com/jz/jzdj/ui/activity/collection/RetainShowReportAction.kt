/*
 * Fills the parameters of the retain dialog's show event with the page source, the activity's
 * collection id as text and the dialog's element type.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.log.EventTracker
import app.log.PageSourceTracker

// 挽留弹窗：展示上报参数

class RetainShowReportAction(
    private val activity: VideoCollectionDetailsActivity
) : (EventTracker.ParamMap) -> Unit {
    override fun invoke(params: EventTracker.ParamMap) {
        params.putValue("show", "action")
        params.putValue(PageSourceTracker.getPageSource(""), "page")
        params.putValue("${activity.collectionId}", "page_args-collection_id")
        params.putValue("collect_collection_pop_add", "element_type")
    }
}
