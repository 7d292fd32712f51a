package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.EventTracker
import app.log.PageSourceTracker

internal class VipPayShowLogAction(
    private val activity: ShortVideoActivity2
) : Function1<EventTracker.ParamMap, Unit> {
    /**
     * Same fields as the cancel report except user_group.
     */
    override fun invoke(map: EventTracker.ParamMap) {
        map.put("show", "action")
        map.put(PageSourceTracker.getPageSource(""), "page")
        map.put(activity.currentItem?.parent_id ?: 0, "theater_id")
        map.put(activity.lastPosition, "page_source")
    }
}
