/*
 * Fills the parameters for showing the share popup on the AI theater page. The page name is fixed
 * rather than read from PageSourceTracker.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.EventTracker.ParamMap

class AiVideoFragmentSharePopupReport(
    private val fragment: AiVideoFragment,
    private val theaterId: Int,
    private val number: Int
) : Function1<ParamMap, Unit> {
    override fun invoke(params: ParamMap) {
        params.putValue("show", "action")
        params.putValue("page_ai_theater", "page")
        params.putValue("theater", "parent_element_type")
        params.putValue(theaterId, "parent_element_id")
        params.putValue("share_pop", "element_type")
        params.putValue("share_pop", "element_id")
        params.putValue(theaterId, "theater_id")
        // The same number is written under this key and the next two.
        params.putValue(number, "theater_number")
        params.putValue(number, "parent_theater_number")
        params.putValue(number, "element_args-parent_theater_number")
    }
}
