/*
 * Fills the try-unlock click event's parameters with the current page source, the activity's
 * fromType as the entrance, and the theater id and episode number given by the caller.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.EventTracker
import app.log.PageSourceTracker

internal class TryUnlockClickReport(
    private val activity: ShortVideoActivity2,
    private val theaterId: Int,
    private val parentNum: Int
) : Function1<EventTracker.ParamMap, Unit> {
    override fun invoke(report: EventTracker.ParamMap) {
        report.putValue("click", "action")
        report.putValue(PageSourceTracker.getPageSource(""), "page")
        report.putValue(activity.fromType, "entrance")
        report.putValue(theaterId, "theater_id")
        report.putValue(parentNum, "theater_number")
    }
}
