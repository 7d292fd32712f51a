/*
 * Parameters for a downward swipe on the preferred-theater page; the element id is read from the
 * fragment when the map is filled.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.EventTracker

internal class SlideDownReport(private val fragment: VideoFragment) : (EventTracker.ParamMap) -> Unit {
    override fun invoke(p1: EventTracker.ParamMap) {
        p1.putValue("slide_down", "action")
        p1.putValue("page_preferred_theater", "page")
        p1.putValue("theater", "element_type")
        // With no current recommendation, the elvis operator falls back to the string "0".
        p1.putValue(fragment.currentRecommend?.parent_id ?: "0", "element_id")
    }
}
