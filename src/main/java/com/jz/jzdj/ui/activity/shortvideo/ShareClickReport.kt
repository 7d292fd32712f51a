package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.EventTracker

/**
 * Click payload for the share button of the drama detail page: theater id and episode number,
 * plus the entrance the page was opened from.
 */
internal class ShareClickReport(
    private val activity: ShortVideoActivity2,
    private val theaterId: Int,
    private val theaterNumber: Int,
) : (EventTracker.ParamMap) -> Unit {
    override fun invoke(paramMap: EventTracker.ParamMap) {
        with(paramMap) {
            putValue("click", "action")
            putValue("page_drama_detail", "page")
            putValue(theaterId, "theater_id")
            putValue(theaterNumber, "theater_number")
            putValue("theater", "parent_element_type")
            putValue(theaterId, "parent_element_id")
            putValue("share", "element_id")
            putValue(activity.fromType, "entrance")
        }
    }
}
