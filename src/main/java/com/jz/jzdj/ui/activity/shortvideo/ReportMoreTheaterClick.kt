/*
 * Sends one click event for the unlock screen's more-theater entry, tagged with the current page
 * source and the given theater and unlock values.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import app.log.PageSourceTracker

internal fun reportMoreTheaterClick(theaterId: Int, theaterNum: Int, unlockType: Int) {
    EventTracker.report(
        "page_unlock_theater_more_theater_click",
        PageSourceTracker.getPageSource(""),
        ActionType.EVENT_TYPE_CLICK,
    ) {
        putValue("click", "action")
        // The page source is read again here, so it appears both as the event's page and as a
        // field.
        putValue(PageSourceTracker.getPageSource(""), "page")
        putValue(theaterId, "theater_id")
        putValue(theaterNum, "theater_num")
        putValue(unlockType, "unlock_type")
    }
}
