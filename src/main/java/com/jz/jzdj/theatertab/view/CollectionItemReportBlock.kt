/*
 * Fills an event tracker parameter map for a click on a collection rank row. putValue takes the
 * value first and the key second, and the page source is read each time the block runs.
 */
package com.jz.jzdj.theatertab.view

import app.log.PageSourceTracker
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.theatertab.model.AllRankListCollectionItemVM

internal class CollectionItemReportBlock(val item: AllRankListCollectionItemVM) :
    Function1<EventTracker.ParamMap, Unit> {
    override fun invoke(p1: EventTracker.ParamMap) {
        p1.apply {
            putValue("click", "action")
            putValue(PageSourceTracker.getPageSource(""), "page")
            putValue(item.rankId, "page_args-top_classification_id")
            putValue(item.rankName, "page_args-top_classification_name")
            // A null sub tab id or name leaves that key out of the map instead of writing null.
            item.subTabId?.let { putValue(it, "page_args-second_classification_id") }
            item.subTabName?.let { putValue(it, "page_args-second_classification_name") }
            putValue("collection", "element_type")
            putValue(item.id, "element_id")
            putValue(item.rankNum, "element_args-position")
        }
    }
}
