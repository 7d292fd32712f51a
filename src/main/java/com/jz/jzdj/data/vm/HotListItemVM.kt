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
     * Declared in the body, so equals and hashCode ignore it and every instance, copies included,
     * builds its own helper.
     */
    val exposeHelper = ExposeEventHelper {
        //剧场封面曝光
        EventTracker.reportShow(
            "page_rank_rank_theater_cover_show",
            PageSourceTracker.getPage(""),
            ActionType.EVENT_TYPE_SHOW
        ) {
            add("show", "action")
            add(PageSourceTracker.getPage(""), "page")
            add("rank_list", "block")
            add("theater", "element_type")
            // theaterParentId, not theaterId, fills both element_id and theater_id.
            add(theaterParentId, "element_id")
            add(position, "position")
            add(theaterParentId, "theater_id")
        }

    }

}
