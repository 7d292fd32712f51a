/*
 * Fills parameters for a click on a theater's like element. The like state, theater id and episode
 * number are read from the bean when the map is filled.
 */
package com.jz.jzdj.ui.fragment

import app.log2.unboxOrZero
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.EventTracker
import unnamed.ReportHelper

internal class TheaterLikeReport(private val bean: RecommendVideoBean) : (EventTracker.ParamMap) -> Unit {
    override fun invoke(p1: EventTracker.ParamMap) {
        // status reflects the state before the click is applied: 2 if the bean is already liked, 1
        // otherwise.
        p1.putValue(
            if (bean.is_like()) {
                2
            } else {
                1
            }, "status"
        )
        // Id and number pass through unboxOrZero, and the same results fill both the theater keys
        // and the element keys.
        p1.putValue(bean.parent_id.unboxOrZero(), "theater_id")
        p1.putValue(bean.num.unboxOrZero(), "theater_number")
        p1.putValue("click", "action")
        ReportHelper.addPageInfo("", p1, "page", "theater", "parent_element_type")
        p1.putValue(bean.parent_id.unboxOrZero(), "parent_element_id")
        p1.putValue("like", "element_id")
        p1.putValue(bean.num.unboxOrZero(), "element_args-theater_number")
    }
}
