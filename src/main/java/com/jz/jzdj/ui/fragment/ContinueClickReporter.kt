/*
 * Fills the event parameters for the continue-play click from the fragment's currentBean; with no
 * current bean it returns and adds nothing.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.EventTracker
import app.log.PageSourceTracker

/**
 * 点击继续播放时的打点参数。
 */
 class ContinueClickReporter(private val fragment: AiVideoFragment) : (EventTracker.ParamMap) -> Unit {
    override fun invoke(p1: EventTracker.ParamMap) {
            val u = fragment.currentBean ?: return
            // parent_id and num are each written twice, once for the theater and once for the
            // parent element.
            p1.putValue(u.parent_id, "theater_id")
            p1.putValue(u.num, "theater_number")
            p1.putValue("show", "action")
            p1.putValue(PageSourceTracker.getPageSource(""), "page")
            p1.putValue("theater", "parent_element_type")
            p1.putValue(u.parent_id, "parent_element_id")
            p1.putValue("theater_end_continute_play", "element_id")
            p1.putValue(u.num, "parent_theater_number")
    }
}
