/*
 * Reports a slide_up action on page_rank as a zero-argument callback. The report is skipped
 * whenever the fragment's isAutoPlay flag is set.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker

class ReportScrollUp(
    private val fragment: HotVideoListFragment,
) : () -> Unit {
    override operator fun invoke() {
        if (fragment.isAutoPlay) return
        EventTracker.report("page_rank-theater-slide_up", "page_rank", ActionType.EVENT_TYPE_ACTION) {
            putValue("slide_up", "action")
            putValue("page_rank", "page")
            putValue("theater", "element_type")
            // A null currentVideo makes element_id the string "0".
            putValue(fragment.currentVideo?.parent_id ?: "0", "element_id")
        }
    }
}
