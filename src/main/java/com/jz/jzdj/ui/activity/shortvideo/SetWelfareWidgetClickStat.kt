/*
 * Fills the welfare widget click event with a click action and the detail page. theater_id is
 * added only when theaterDetail is non-null; otherwise the key is left out entirely.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.EventTracker.ParamMap

internal class SetWelfareWidgetClickStat(
    val activity: ShortVideoActivity2,
) : Function1<ParamMap, Unit> {
    override fun invoke(reportParam: ParamMap) {
        reportParam.putValue("click", "action")
        reportParam.putValue("page_drama_detail", "page")
        activity.theaterDetail?.let { bean -> reportParam.putValue(bean.id, "theater_id") }
    }
}
