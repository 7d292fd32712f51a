/*
 * Fills the exposure event sent when the share popup appears. It uses a show action and the detail
 * page. The popup's theater id and number are repeated under several keys.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.EventTracker

/**
 * 分享弹窗的曝光埋点
 */
internal class SharePopupShowLambda(
    val activity: ShortVideoActivity2,
    val theaterId: Int,
    val theaterNumber: Int,
) : kotlin.jvm.functions.Function1<EventTracker.ParamMap, Unit> {
    override fun invoke(reportParam: EventTracker.ParamMap) {
        reportParam.putValue("show", "action")
        reportParam.putValue("page_drama_detail", "page")
        reportParam.putValue("theater", "parent_element_type")
        reportParam.putValue(theaterId, "parent_element_id")
        reportParam.putValue(theaterNumber, "parent_theater_number")
        // share_pop is used as both element_type and element_id for this exposure.
        reportParam.putValue("share_pop", "element_type")
        reportParam.putValue("share_pop", "element_id")
        reportParam.putValue(theaterId, "theater_id")
        reportParam.putValue(theaterNumber, "theater_number")
        reportParam.putValue(theaterNumber, "element_args-parent_theater_number")
    }
}
