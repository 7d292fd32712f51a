/*
 * Fills the slide-down parameters, reading the fragment's current card when the report runs.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.EventTracker.ParamMap

class AiVideoFragmentSlideDownReport(
    private val fragment: AiVideoFragment
) : Function1<ParamMap, Unit> {
    override fun invoke(params: ParamMap) {
        params.putValue("slide_down", "action")
        params.putValue("page_ai_theater", "page")
        params.putValue("theater", "element_type")
        // Falls back to the string "0" when there is no current bean or its parent_id is null.
        params.putValue(fragment.currentBean?.parent_id ?: "0", "element_id")
    }
}
