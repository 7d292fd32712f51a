/*
 * Fills the parameters for a click on the share button. It writes the theater id and the number
 * each under two keys and reads the page from PageSourceTracker.
 */
package com.jz.jzdj.ui.fragment

import app.log.PageSourceTracker
import com.jz.jzdj.log.EventTracker.ParamMap

/**
 * Values come from constructor fields, so they are fixed when the report object is made.
 */
class AiVideoFragmentShareClickReport(
    private val theaterId: Int,
    private val number: Int
) : Function1<ParamMap, Unit> {
    override fun invoke(params: ParamMap) {
        params.putValue(theaterId, "theater_id")
        params.putValue(number, "theater_number")
        params.putValue("click", "action")
        params.putValue(PageSourceTracker.getPageSource(""), "page")
        params.putValue("theater", "parent_element_type")
        params.putValue(theaterId, "parent_element_id")
        params.putValue("share", "element_id")
        params.putValue(number, "element_args-theater_number")
    }
}
