/*
 * Fills an event-tracking parameter map with the show action, the current page source, the theater
 * and episode ids (0 when absent), and the unlock type given at construction.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.EventTracker
import app.log.PageSourceTracker

internal class ChangePageAndPlayReport(
    private val activity: ShortVideoActivity2,
    private val unlockType: Int,
) : (EventTracker.ParamMap) -> Unit {
    override fun invoke(paramMap: EventTracker.ParamMap) {
        paramMap.putValue("show", "action")
        paramMap.putValue(PageSourceTracker.getPageSource(""), "page")
        paramMap.putValue(activity.theaterDetail?.id ?: 0, "theater_id")
        paramMap.putValue(activity.currentItem?.id ?: 0, "theater_num")
        paramMap.putValue(unlockType, "unlock_type")
    }
}
