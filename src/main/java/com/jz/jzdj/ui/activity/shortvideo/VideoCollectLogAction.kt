/*
 * Adds the current theater id to an event's parameters, falling back to 0 while the detail is not
 * loaded.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.EventTracker

internal class VideoCollectLogAction(
    private val activity: ShortVideoActivity2
) : Function1<EventTracker.ParamMap, Unit> {

    override fun invoke(paramMap: EventTracker.ParamMap) {
        paramMap.putValue(activity.theaterDetail?.id ?: 0, "page_theater_id")
    }
}
