/*
 * Fills the tracking parameters for a "view all theater" click on page_rank, using the given
 * video's parent_id and num. Each putValue takes the value first and the key second.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.EventTracker

class HotVideoLookClickReport(
    private val bean: RecommendVideoBean,
    private val fragment: HotVideoListFragment,
) : (EventTracker.ParamMap) -> Unit {
    override fun invoke(paramMap: EventTracker.ParamMap) {
        paramMap.putValue(bean.parent_id, "theater_id")
        paramMap.putValue(bean.num, "theater_number")
        paramMap.putValue("click", "action")
        paramMap.putValue("page_rank", "page")
        paramMap.putValue("theater", "parent_element_type")
        paramMap.putValue("view_all_theater", "element_id")
        // The element_args keys carry the same id and number again, converted to strings rather
        // than passed as they are.
        paramMap.putValue(bean.parent_id.toString(), "element_args—parent_theater_id")
        paramMap.putValue(bean.num.toString(), "element_args—parent_theater_number")
    }
}
