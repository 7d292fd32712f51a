/*
 * Builds tracker parameters for showing the recommended theater element. The !! throws if
 * theaterDetail is null when the block runs.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.EventTracker
import app.log.PageSourceTracker

internal fun recommendShowReport(activity: ShortVideoActivity2): EventTracker.ParamMap.() -> Unit = {
    putValue("show", "action")
    putValue(PageSourceTracker.getPageSource(""), "page")
    putValue(activity.theaterDetail!!.id, "page_args-theater_id")
    putValue("rec_theater", "element_type")
    putValue(activity.getParentTheaterId(), "element_id")
}
