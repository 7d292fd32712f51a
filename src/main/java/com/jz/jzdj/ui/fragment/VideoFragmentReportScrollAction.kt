/*
 * Reports a slide-down action event for the preferred-theater page, leaving the parameter filling
 * to a ReportScrollEvent built from the same fragment.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker

class VideoFragmentReportScrollAction(private val fragment: VideoFragment) : Function0<Unit> {
    override fun invoke() {
        val excludedEventIds = EventTracker.Companion.excludedEventIds
        fragment.javaClass
        EventTracker.Companion.report(
            "page_preferred_theater-theater-slide_down",
            "page_preferred_theater",
            ActionType.EVENT_TYPE_ACTION,
            ReportScrollEvent(fragment)
        )
    }
}
