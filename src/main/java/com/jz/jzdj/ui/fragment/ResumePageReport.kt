/*
 * Builds page-view parameters: the current and previous page sources are read from
 * PageSourceTracker each time the map is filled.
 */
package com.jz.jzdj.ui.fragment

import app.log.PageSourceTracker
import com.jz.jzdj.log.EventTracker

internal object ResumePageReport : (EventTracker.ParamMap) -> Unit {
    override fun invoke(p1: EventTracker.ParamMap) {
        p1.putValue("page_view", "action")
        p1.putValue(PageSourceTracker.getPageSource(""), "page")
        p1.putValue(PageSourceTracker.getSecondPageSource(), "from_page")
    }
}
