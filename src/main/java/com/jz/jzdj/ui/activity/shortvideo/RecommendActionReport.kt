/*
 * Builds tracker parameters for a slide-up on the recommended theater element, passing isAuto
 * through. theaterDetail must be non-null when the block runs.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.EventTracker
import app.log.PageSourceTracker

internal fun recommendActionReport(
    activity: ShortVideoActivity2, isAuto: Int
): EventTracker.ParamMap.() -> Unit = {
    putValue("slide_up", "action")
    putValue(PageSourceTracker.getPageSource(""), "page")
    putValue(activity.theaterDetail!!.id, "page_args-theater_id")
    putValue("rec_theater", "element_type")
    putValue(activity.getParentTheaterId(), "element_id")
    putValue(isAuto, "element_args-is_auto")
}
