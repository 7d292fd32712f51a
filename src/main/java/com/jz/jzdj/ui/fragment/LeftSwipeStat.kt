/*
 * Fills an event parameter map for a left swipe on the preferred-theater page, with theater as the
 * element type and the bean's parent id as the element id.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.EventTracker

class LeftSwipeStat(
    private val bean: RecommendVideoBean,
    private val fragment: VideoFragment
) : Function1<EventTracker.ParamMap, Unit> {
    override fun invoke(paramMap: EventTracker.ParamMap) {
        paramMap.putValue("slide_left", "action")
        fragment.javaClass
        paramMap.putValue("page_preferred_theater", "page")
        paramMap.putValue("theater", "element_type")
        paramMap.putValue(
            bean.parent_id,
            "element_id"
        )
    }
}
