package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.EventTracker

/**
 * 支付刷新的曝光埋点
 */
internal class ReportPayRefreshLambda(
    val type: Int,
    val activity: ShortVideoActivity2,
    val message: String?,
) : kotlin.jvm.functions.Function1<EventTracker.ParamMap, Unit> {
    override fun invoke(reportParam: EventTracker.ParamMap) {
        reportParam.putValue("show", "action")
        reportParam.putValue(type.toString(), "type")
        // The message key is left out when message is null; otherwise the value goes through
        // take(500), so at most 500 characters.
        message?.let {
            reportParam.putValue(
                it.take(500),
                "message",
            )
        }
        reportParam.putValue("page_drama_detail", "page")
        reportParam.putValue(activity.theaterId, "theater_id")
        reportParam.putValue(activity.fromType, "entrance")
    }
}
