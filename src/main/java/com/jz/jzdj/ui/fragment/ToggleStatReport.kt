/*
 * Builds the parameters of the barrage on/off toggle click. The theater's parent_id is the parent
 * element, and the element id is taken from the barrage controller's live state.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.EventTracker
import unnamed.ReportHelper

class ToggleStatReport(private val bean: RecommendVideoBean, private val fragment: AiVideoFragment) : (EventTracker.ParamMap) -> Unit {
    override fun invoke(paramMap: EventTracker.ParamMap) {
        paramMap.putValue("click", "action")
        ReportHelper.addPageInfo("", paramMap, "page", "theater", "parent_element_type")
        paramMap.putValue(bean.parent_id, "parent_element_id")
        paramMap.putValue("danmu_open_close_button", "element_type")
        // Read when invoke runs, so it gives the state at that moment: "danmu_open" when barrages
        // are enabled, otherwise "danmu_close".
        paramMap.putValue(
            if (fragment.barrageController.isBarrageEnabled()) "danmu_open" else "danmu_close",
            "element_id"
        )
    }
}
