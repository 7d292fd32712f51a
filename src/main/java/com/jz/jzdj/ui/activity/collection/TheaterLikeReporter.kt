/*
 * Fills the like click event from the bean, with parent_id used as the theater id and num used as
 * the theater number.
 */
package com.jz.jzdj.ui.activity.collection

import app.log.PageSourceTracker
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.EventTracker.ParamMap

/** Fills the parameters of the like click event for a theater. */
class TheaterLikeReporter(private val bean: RecommendVideoBean) : (ParamMap) -> Unit {
    override fun invoke(params: ParamMap) {
        // parent_id and num each go under two keys and are passed as they are, not as strings.
        params.putValue(bean.parent_id, "theater_id")
        params.putValue(bean.num, "theater_number")
        params.putValue("click", "action")
        // The page comes from PageSourceTracker when the event is filled, while the feed reporters
        // use a fixed page name.
        params.putValue(PageSourceTracker.getPageSource(""), "page")
        params.putValue("theater", "parent_element_type")
        params.putValue(bean.parent_id, "parent_element_id")
        params.putValue("like", "element_id")
        params.putValue(bean.num, "element_args-theater_number")
    }
}
