/*
 * Holds one row of a ranking list, with an exposure helper whose callback reports a theater-cover
 * show event. The callback reads the page source each time it runs and sends the row's position
 * and theaterParentId.
 */
package com.jz.jzdj.data.vm

import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.log.expose.ExposeEventHelper
import app.log.PageSourceTracker

data class HotListItemVM(
    val position: Int,
    val topIcon: Int,
    val topCover: String,
    val topName: String,
    val topHotValue: String,
    val topIconVisible: Boolean,
    val theaterParentId: Int,
    val theaterId: Int,
    val num:Int,
    val materialId:Int
) {
    /**
     * Declared in the class body, so it is left out of equals, hashCode and toString, and each
     * copy builds its own helper.
     */
    val exposeHelper = ExposeEventHelper {
        //剧场封面曝光
        EventTracker.report(
            "page_rank_rank_theater_cover_show",
            PageSourceTracker.getPageSource(""),
            ActionType.EVENT_TYPE_SHOW
        ) {
            putValue("show", "action")
            putValue(PageSourceTracker.getPageSource(""), "page")
            putValue("rank_list", "block")
            putValue("theater", "element_type")
            // theaterParentId, not theaterId, fills both element_id and theater_id.
            putValue(theaterParentId, "element_id")
            putValue(position, "position")
            putValue(theaterParentId, "theater_id")
        }

    }

}
