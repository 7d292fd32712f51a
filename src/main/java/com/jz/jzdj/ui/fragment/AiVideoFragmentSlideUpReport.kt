/*
 * Reports a slide-up action on the AI theater page when invoked and builds its parameters inline.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker

class AiVideoFragmentSlideUpReport(
    private val fragment: AiVideoFragment
) : Function0<Unit> {
    override fun invoke() {
        EventTracker.report(
            "page_ai_theater-theater-slide_up",
            "page_ai_theater",
            ActionType.EVENT_TYPE_ACTION
        ) {
            putValue("slide_up", "action")
            putValue("page_ai_theater", "page")
            putValue("theater", "element_type")
            // Uses "0" when the fragment has no current bean or that bean has no parent_id.
            putValue(fragment.currentBean?.parent_id ?: "0", "element_id")
        }
    }
}
