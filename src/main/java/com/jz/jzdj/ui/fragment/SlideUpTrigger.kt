/*
 * No-argument callback that reports the slide-up action event. The current page source is its
 * label, and SlideUpReport fills its parameters.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import app.log.PageSourceTracker

internal class SlideUpTrigger(private val fragment: VideoFragment) : () -> Unit {
    override fun invoke() {
        EventTracker.report(
            "page_preferred_theater-theater-slide_up",
            PageSourceTracker.getPageSource(""),
            ActionType.EVENT_TYPE_ACTION,
            SlideUpReport(fragment)
        )
    }
}
