/*
 * Fills an EventTracker parameter map for the continue-play show event from the fragment's
 * currentRecommend; a null currentRecommend adds nothing.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.EventTracker
import app.log.PageSourceTracker

internal class ContinueClickParams(private val fragment: VideoFragment) : Function1<EventTracker.ParamMap, Unit> {
    override fun invoke(params: EventTracker.ParamMap) {
        val u = fragment.currentRecommend
        if (u != null) {
            // putValue takes the value first and the key second.
            params.apply {
                // parent_id is written under both theater_id and parent_element_id, and num under
                // both theater_number and parent_theater_number.
                putValue(u.parent_id, "theater_id")
                putValue(u.num, "theater_number")
                putValue("show", "action")

                putValue(PageSourceTracker.getPageSource(""), "page")
                putValue("theater", "parent_element_type")
                putValue(u.parent_id, "parent_element_id")
                putValue("theater_end_continute_play", "element_id")
                putValue(u.num, "parent_theater_number")
            }
        }
    }
}
