/*
 * Fills an event parameter map for a show action on a recommended theater entry. It adds page
 * info, the parent theater id, the book-operation element type, and the entry's book id and title
 * taken from the bean.
 */
package com.jz.jzdj.ui.fragment

import app.log.PageSourceTracker
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.EventTracker
import unnamed.ReportHelper

class EnterInfoBgStat(private val bean: RecommendVideoBean) : Function1<EventTracker.ParamMap, Unit> {
    override fun invoke(paramMap: EventTracker.ParamMap) {
        paramMap.putValue("show", "action")
        var pageSourceTracker = PageSourceTracker
        ReportHelper.addPageInfo(
            "",
            paramMap,
            "page",
            "theater",
            "parent_element_type"
        )
        // Each putValue call passes the value first and the key second, which is how the bean
        // fields end up under the id and name keys.
        paramMap.putValue(
            bean.parent_id.toString(),
            "parent_element_id"
        )
        paramMap.putValue("book_operation", "element_type")
        paramMap.putValue(
            bean.c_bid.toString(),
            "element_id"
        )
        paramMap.putValue(
            bean.c_title.toString(),
            "element_args-banner_name"
        )
    }
}
