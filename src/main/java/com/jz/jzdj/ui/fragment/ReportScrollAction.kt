/*
 * When invoked, reports a slide-down action on the AI theater page and hands parameter building to
 * ReportScrollDetail, created from the fragment.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker

class ReportScrollAction(private val fragment: AiVideoFragment) : () -> Unit {
    override fun invoke() {
        EventTracker.report(
            "page_ai_theater-theater-slide_down",
            "page_ai_theater",
            ActionType.EVENT_TYPE_ACTION,
            ReportScrollDetail(fragment)
        )
    }
}
