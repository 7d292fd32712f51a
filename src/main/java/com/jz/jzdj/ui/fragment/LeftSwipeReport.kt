/*
 * Fills a left-swipe event for the AI theater page, using the video bean's parent_id as the
 * theater element id; putValue takes the value first and the key second.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.EventTracker

class LeftSwipeReport(
    private val bean: RecommendVideoBean,
    private val fragment: AiVideoFragment
) : (EventTracker.ParamMap) -> Unit {
    override fun invoke(paramMap: EventTracker.ParamMap) {
        paramMap.putValue("slide_left", "action")
        paramMap.putValue("page_ai_theater", "page")
        paramMap.putValue("theater", "element_type")
        paramMap.putValue(bean.parent_id, "element_id")
    }
}
