/*
 * Fills the click event sent after a share platform is chosen. It adds the platform label as
 * element_id, next to the theater id and number.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.EventTracker

/**
 * 用户分享后的埋点
 */
internal class ShareSharedLambda(
    val activity: ShortVideoActivity2,
    val theaterId: Int,
    val platform: String,
    val theaterNumber: Int,
) : Function1<EventTracker.ParamMap, Unit> {
    override fun invoke(reportParam: EventTracker.ParamMap) {
        reportParam.putValue("click", "action")
        reportParam.putValue("page_drama_detail", "page")
        reportParam.putValue("theater", "parent_element_type")
        reportParam.putValue(theaterId, "parent_element_id")
        reportParam.putValue("share_pop_platform", "element_type")
        // platform is the label chosen in ShareCallbackImpl, either 微信 or 朋友圈, not an enum name.
        reportParam.putValue(platform, "element_id")
        reportParam.putValue(theaterId, "theater_id")
        reportParam.putValue(theaterNumber, "theater_number")
        reportParam.putValue(theaterNumber, "element_args-parent_theater_number")
    }
}
