/*
 * Builds show-event parameters for the recharge dialog: the page, the current item's parent
 * theater id or 0, and lastPosition as the page source.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.EventTracker
import app.log.PageSourceTracker

internal class VipPayShowLogAction(
    private val activity: ShortVideoActivity2
) : Function1<EventTracker.ParamMap, Unit> {
    override fun invoke(map: EventTracker.ParamMap) {
        map.putValue("show", "action")
        map.putValue(PageSourceTracker.getPageSource(""), "page")
        map.putValue(activity.currentItem?.parent_id ?: 0, "theater_id")
        map.putValue(activity.lastPosition, "page_source")
    }
}
