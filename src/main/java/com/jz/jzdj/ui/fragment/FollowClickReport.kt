/*
 * Fills the event tracker parameters for a follow click on one recommended video, using fixed
 * action and element labels.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.EventTracker
import kotlin.jvm.functions.Function1
import app.log.PageSourceTracker

internal class FollowClickReport(private val bean: RecommendVideoBean) :
    Function1<EventTracker.ParamMap, Unit> {
    override fun invoke(item: EventTracker.ParamMap) {
        // The theater_id key carries bean.parent_id here, the same value that parent_element_id
        // gets below.
        item.putValue(bean.parent_id, "theater_id")
        item.putValue(bean.num, "theater_number")
        item.putValue("click", "action")
        item.putValue(PageSourceTracker.getPageSource(""), "page")
        item.putValue("theater", "parent_element_type")
        item.putValue(bean.parent_id, "parent_element_id")
        item.putValue("collect", "element_id")
        item.putValue(bean.num, "element_args-theater_number")
    }
}
