/*
 * Holds one banner of the me page, with an exposure helper whose callback reports a welfare banner
 * show event.
 */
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
     * Declared in the class body, so it stays out of equality, and the page source is read each
     * time the callback runs.
     */
    val exposeHelper = ExposeEventHelper {
        //福利中心轮播曝光
        EventTracker.report(
            "page_me_welfare_banner_show",
            PageSourceTracker.getPageSource(""),
            ActionType.EVENT_TYPE_SHOW
        ) {
            putValue("show", "action")
            putValue(PageSourceTracker.getPageSource(""), "page")
            putValue("banner", "element_type")
            // The same id goes out as both element_id and banner_id.
            putValue(id, "element_id")
            putValue(id, "banner_id")
        }

    }

}
