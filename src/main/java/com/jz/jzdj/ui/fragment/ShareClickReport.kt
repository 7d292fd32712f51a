/*
 * Fills the tracking parameters for a share button click from the theater id and number given at
 * construction. It writes the id as both theater_id and parent_element_id, and the number as both
 * theater_number and element_args-theater_number.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.EventTracker
import app.log.PageSourceTracker

class ShareClickReport(
    private val theaterId: Int,
    private val theaterNumber: Int,
) : (EventTracker.ParamMap) -> Unit {
    override fun invoke(paramMap: EventTracker.ParamMap) {
        with(paramMap) {
            putValue(theaterId, "theater_id")
            putValue(theaterNumber, "theater_number")
            putValue("click", "action")
            PageSourceTracker
            putValue("", "page")
            putValue("theater", "parent_element_type")
            putValue(theaterId, "parent_element_id")
            putValue("share", "element_id")
            putValue(theaterNumber, "element_args-theater_number")
        }
    }
}
