/*
 * Fills the click event for the share button on the detail page. It adds a fixed action, page and
 * element id, together with the theater id and episode number passed in by the caller.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.EventTracker

/**
 * 分享按钮的点击埋点
 */
internal class ShareClickLambda(
    val activity: ShortVideoActivity2,
    val theaterId: Int,
    val theaterNumber: Int,
) : kotlin.jvm.functions.Function1<EventTracker.ParamMap, Unit> {
    override fun invoke(reportParam: EventTracker.ParamMap) {
        reportParam.putValue("click", "action")
        reportParam.putValue("page_drama_detail", "page")
        reportParam.putValue("theater", "parent_element_type")
        // theaterId is reported as both parent_element_id and theater_id.
        reportParam.putValue(theaterId, "parent_element_id")
        reportParam.putValue("share", "element_id")
        reportParam.putValue(theaterId, "theater_id")
        reportParam.putValue(theaterNumber, "theater_number")
    }
}
