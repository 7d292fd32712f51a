/*
 * Fills parameters for closing the share popup on the preferred-theater page. The theater id goes
 * under both theater_id and parent_element_id, and the theater number under three separate keys.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.EventTracker

internal class ShareCancelReport(private val fragment: VideoFragment, private val theaterId: Int, private val theaterNumber: Int) : (EventTracker.ParamMap) -> Unit {
    override fun invoke(p1: EventTracker.ParamMap) {
        p1.putValue("click", "action")
        p1.putValue("page_preferred_theater", "page")
        p1.putValue("theater", "parent_element_type")
        p1.putValue(theaterId, "parent_element_id")
        p1.putValue("share_pop_close", "element_type")
        p1.putValue(theaterNumber, "parent_theater_number")
        p1.putValue(theaterId, "theater_id")
        p1.putValue(theaterNumber, "theater_number")
        // This key spells element_arg, while the other share reports use element_args.
        p1.putValue(theaterNumber, "element_arg-parent_theater_number")
    }
}
