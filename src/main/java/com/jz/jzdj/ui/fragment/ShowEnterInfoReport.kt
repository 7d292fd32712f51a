/*
 * Builds the show event for the book-operation entry on a theater video. Each bean field passes
 * through toString, so a null field would be sent as the text "null" rather than left out.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.EventTracker
import unnamed.ReportHelper

class ShowEnterInfoReport(private val bean: RecommendVideoBean) : (EventTracker.ParamMap) -> Unit {
    override fun invoke(paramMap: EventTracker.ParamMap) {
        paramMap.putValue("show", "action")
        ReportHelper.addPageInfo("", paramMap, "page", "theater", "parent_element_type")
        paramMap.putValue(bean.parent_id.toString(), "parent_element_id")
        paramMap.putValue("book_operation", "element_type")
        paramMap.putValue(bean.c_bid.toString(), "element_id")
        paramMap.putValue(bean.c_title.toString(), "element_args-banner_name")
    }
}
