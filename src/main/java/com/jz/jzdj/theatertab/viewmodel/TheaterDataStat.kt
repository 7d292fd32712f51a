package com.jz.jzdj.theatertab.viewmodel

import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker

/**
 * Reports of the theater page's last-watched bottom card. elementId is "theaterId-dramaId",
 * elementName names the card ("底部横幅卡片").
 */
object TheaterDataStat {

    /** The card was tapped (the player opens next). */
    fun bottomCardClick(elementId: String, elementName: String) {
        EventTracker.report("page_theater_last_watch_click", "page_theater", ActionType.EVENT_TYPE_CLICK) {
            putValue("click", "action")
            putValue("page_theater", "page")
            putValue("last_watch_theater", "element_type")
            putValue(elementId, "element_id")
            putValue(elementName, "element_name")
        }
    }

    /** Another action on the big card, e.g. "close". */
    fun bottomCardBig(action: String, elementId: String, elementName: String) {
        EventTracker.report("page_theater_last_watch_$action", "page_theater", ActionType.EVENT_TYPE_CLICK) {
            putValue(action, "action")
            putValue("page_theater", "page")
            putValue("last_watch_theater", "element_type")
            putValue(elementId, "element_id")
            putValue(elementName, "element_name")
        }
    }
}
