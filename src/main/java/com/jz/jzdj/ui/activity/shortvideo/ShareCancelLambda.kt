/*
 * Fills the click event for closing the share popup, with a fixed action, page and element type.
 * theaterId is reported under both parent_element_id and theater_id. theaterNumber is reported
 * under three separate keys.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.EventTracker

/**
 * 取消分享时的埋点
 */
internal class ShareCancelLambda(
    val activity: ShortVideoActivity2,
    val theaterId: Int,
    val theaterNumber: Int,
) : Function1<EventTracker.ParamMap, Unit> {
    override fun invoke(reportParam: EventTracker.ParamMap) {
        reportParam.putValue("click", "action")
        reportParam.putValue("page_drama_detail", "page")
        reportParam.putValue("theater", "parent_element_type")
        // The same theaterId appears again below as theater_id.
        reportParam.putValue(theaterId, "parent_element_id")
        reportParam.putValue("share_pop_close", "element_type")
        reportParam.putValue(theaterNumber, "parent_theater_number")
        reportParam.putValue(theaterId, "theater_id")
        reportParam.putValue(theaterNumber, "theater_number")
        reportParam.putValue(theaterNumber, "element_arg-parent_theater_number")
    }
}
