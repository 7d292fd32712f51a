/*
 * Parameters for the share popup being shown on the preferred-theater page. The theater id goes
 * under two keys and the theater number under three.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.EventTracker

internal class ShareShowReport(private val fragment: VideoFragment, private val theaterId: Int, private val theaterNumber: Int) : (EventTracker.ParamMap) -> Unit {
    override fun invoke(params: EventTracker.ParamMap) {
        params.putValue("show", "action")
        params.putValue("page_preferred_theater", "page")
        params.putValue("theater", "parent_element_type")
        params.putValue(theaterId, "parent_element_id")
        params.putValue("share_pop", "element_type")
        // share_pop fills both element_type and element_id here, whereas ShareSelectReport puts
        // the chosen platform label in element_id.
        params.putValue("share_pop", "element_id")
        params.putValue(theaterId, "theater_id")
        params.putValue(theaterNumber, "theater_number")
        params.putValue(theaterNumber, "parent_theater_number")
        params.putValue(theaterNumber, "element_args-parent_theater_number")
    }
}
