/*
 * Fills the tracking parameters for a like click on an AI theater card. It takes the ids from the
 * bound RecommendVideoBean and reads the page from PageSourceTracker each time the report runs.
 */
package com.jz.jzdj.ui.fragment

import app.log.PageSourceTracker
import util.unboxOrZero
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.EventTracker.ParamMap

class AiVideoFragmentLikeClickReport(
    private val bean: RecommendVideoBean
) : Function1<ParamMap, Unit> {
    override fun invoke(params: ParamMap) {
        // Status is 2 when the bean is already liked and 1 otherwise.
        params.putValue(if (bean.is_like) 2 else 1, "status")
        params.putValue(bean.parent_id.unboxOrZero(), "theater_id")
        params.putValue(bean.num.unboxOrZero(), "theater_number")
        params.putValue("click", "action")
        params.putValue(PageSourceTracker.getPageSource(""), "page")
        params.putValue("theater", "parent_element_type")
        params.putValue(bean.parent_id.unboxOrZero(), "parent_element_id")
        params.putValue("like", "element_id")
        params.putValue(bean.num.unboxOrZero(), "element_args-theater_number")
    }
}
