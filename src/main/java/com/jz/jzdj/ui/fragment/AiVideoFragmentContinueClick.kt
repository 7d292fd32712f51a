/*
 * Fills an event's parameters for the end-of-theater continue-play element from the fragment's
 * current bean. Each put takes the value first and the key second, and nothing is added when there
 * is no current bean.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.EventLogger
import stat.db.PageInfo as PageTracker

internal class AiVideoFragmentContinueClick(private val fragment: AiVideoFragment) :
    (EventLogger.EventParams) -> Unit {
    override fun invoke(it: EventLogger.EventParams) {
        it.run {
            fragment.currentBean?.let {
                put(it.parent_id, "theater_id")
                put(it.num, "theater_number")
                put("show", "action")
                put(PageTracker.currentPage(""), "page")
                put("theater", "parent_element_type")
                put(it.parent_id, "parent_element_id")
                put("theater_end_continute_play", "element_id")
                put(it.num, "parent_theater_number")
            }
        }
    }
}
