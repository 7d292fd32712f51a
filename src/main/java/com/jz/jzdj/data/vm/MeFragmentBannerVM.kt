package com.jz.jzdj.data.vm

import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.log.expose.ExposeEventHelper
import app.log.PageSourceTracker

data class MeFragmentBannerVM(
    val id: Int,
    val imgUrl: String,
    val scheme: String?,
    val title: String?,
) {
    /**
     * Body property: equals and hashCode skip it, and each copy gets a new helper.
     */
    val exposeHelper = ExposeEventHelper {
        //福利中心轮播曝光
        EventTracker.reportShow(
            "page_me_welfare_banner_show",
            PageSourceTracker.getPage(""),
            ActionType.EVENT_TYPE_SHOW
        ) {
            add("show", "action")
            add(PageSourceTracker.getPage(""), "page")
            add("banner", "element_type")
            // One id fills both element_id and banner_id.
            add(id, "element_id")
            add(id, "banner_id")
        }

    }

}
