package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.EventTracker

/**
 * Parameters of the slide-down report on the AI theater page: the same fields as the slide-up
 * one, with the current drama as the element.
 */
class ReportScrollDetail(private val fragment: AiVideoFragment) : (EventTracker.ParamMap) -> Unit {
    override fun invoke(params: EventTracker.ParamMap) {
        params.putValue("slide_down", "action")
        params.putValue("page_ai_theater", "page")
        params.putValue("theater", "element_type")
        // element_id falls back to the string "0" when currentBean is null.
        params.putValue(fragment.currentBean?.parent_id ?: "0", "element_id")
    }
}
