/*
 * Fills event parameters for the continue-play element shown at a theater's end, using
 * fragment.pageData; when pageData is null it returns at once and leaves params unchanged.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.EventLogger
import stat.db.PageInfo

class ContinueClickHandler(private val fragment: VideoFragment) : (EventLogger.EventParams) -> Unit {
    override fun invoke(params: EventLogger.EventParams) {
        val data = fragment.pageData ?: return
        params.put(data.parent_id, "theater_id")
        params.put(data.num, "theater_number")
        params.put("show", "action")
        params.put(PageInfo.getPageName(""), "page")
        params.put("theater", "parent_element_type")
        params.put(data.parent_id, "parent_element_id")
        params.put("theater_end_continute_play", "element_id")
        params.put(data.num, "parent_theater_number")
    }
}
