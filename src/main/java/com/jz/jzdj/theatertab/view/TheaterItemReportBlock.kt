/*
 * Fills an event tracker parameter map for a click on a theater rank row, like the collection
 * block except that element_type is "theater". Each putValue call passes the value before the key.
 */
package com.jz.jzdj.theatertab.view

import app.log.PageSourceTracker
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.theatertab.model.AllRankListTheaterItemVM

internal class TheaterItemReportBlock(val item: AllRankListTheaterItemVM) :
    Function1<EventTracker.ParamMap, Unit> {
    override fun invoke(p1: EventTracker.ParamMap) {
        p1.apply {
            putValue("click", "action")
            putValue(PageSourceTracker.getPageSource(""), "page")
            putValue(item.rankId, "page_args-top_classification_id")
            putValue(item.rankName, "page_args-top_classification_name")
            // Second-level classification keys are added only when the sub tab id or name is
            // non-null.
            item.subTabId?.let { putValue(it, "page_args-second_classification_id") }
            item.subTabName?.let { putValue(it, "page_args-second_classification_name") }
            putValue("theater", "element_type")
            putValue(item.id, "element_id")
            putValue(item.rankNum, "element_args-position")
        }
    }
}
