/*
 * Fills the tracking parameters for showing the share pop-up on page_rank, taking the theater id
 * and number from the constructor. share_pop is written as both element_type and element_id.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.EventTracker

class ShareShowReport(
    private val fragment: HotVideoListFragment,
    private val theaterId: Int,
    private val theaterNumber: Int,
) : (EventTracker.ParamMap) -> Unit {
    override fun invoke(paramMap: EventTracker.ParamMap) {
        with(paramMap) {
            putValue("show", "action")
            putValue("page_rank", "page")
            putValue("theater", "parent_element_type")
            putValue(theaterId, "parent_element_id")
            putValue("share_pop", "element_type")
            putValue("share_pop", "element_id")
            // The theater number goes under three keys here: parent_theater_number, theater_number
            // and element_args-parent_theater_number.
            putValue(theaterNumber, "parent_theater_number")
            putValue(theaterId, "theater_id")
            putValue(theaterNumber, "theater_number")
            putValue(theaterNumber, "element_args-parent_theater_number")
        }
    }
}
