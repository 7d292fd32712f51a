/*
 * Parameters for a click on the share element of a theater, built only from the id and number
 * passed in.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.EventTracker
import unnamed.ReportHelper

internal class ShareClickReport(private val theaterId: Int, private val theaterNumber: Int) : (EventTracker.ParamMap) -> Unit {
    override fun invoke(p1: EventTracker.ParamMap) {
        p1.putValue(theaterId, "theater_id")
        p1.putValue(theaterNumber, "theater_number")
        p1.putValue("click", "action")
        // Page info comes from ReportHelper.addPageInfo, given the page and parent_element_type
        // keys, rather than from literal putValue calls.
        ReportHelper.addPageInfo("", p1, "page", "theater", "parent_element_type")
        p1.putValue(theaterId, "parent_element_id")
        p1.putValue("share", "element_id")
        p1.putValue(theaterNumber, "element_args-theater_number")
    }
}
