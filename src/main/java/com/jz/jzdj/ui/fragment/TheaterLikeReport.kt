/*
 * Fills the tracking parameters for a like click from one video's state at the moment the report
 * runs. parent_id and num pass through unboxOrZero before each is written.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.EventTracker
import app.log.PageSourceTracker
import util.unboxOrZero

class TheaterLikeReport(
    private val bean: RecommendVideoBean,
) : (EventTracker.ParamMap) -> Unit {

    override fun invoke(paramMap: EventTracker.ParamMap) {
        with(paramMap) {
            // status follows is_like: 2 if the video is liked when this runs, 1 if not.
            putValue(if (bean.is_like) 2 else 1, "status")
            putValue(bean.parent_id.unboxOrZero(), "theater_id")
            putValue(bean.num.unboxOrZero(), "theater_number")
            putValue("click", "action")
            PageSourceTracker
            putValue("", "page")
            putValue("theater", "parent_element_type")
            putValue(bean.parent_id.unboxOrZero(), "parent_element_id")
            putValue("like", "element_id")
            putValue(bean.num.unboxOrZero(), "element_args-theater_number")
        }
    }
}
