/*
 * Fills the parameter map for the barrage on/off button click. It adds the current page source,
 * the theater id and whether barrages are now enabled. Everything is read from the activity at the
 * moment EventTracker runs the lambda, not when the lambda is built.
 */
package com.jz.jzdj.ui.activity.shortvideo

import app.log.PageSourceTracker
import com.jz.jzdj.log.EventTracker
import utils.unboxOrZero

internal class BarrageToggleStatLambda(
    val activity: ShortVideoActivity2,
) : Function1<EventTracker.ParamMap, Unit> {
    override fun invoke(reportParam: EventTracker.ParamMap) {
        reportParam.putValue(PageSourceTracker.getPageSource(""), "page")
        reportParam.putValue("click", "action")
        reportParam.putValue("theater", "parent_element_type")
        // theaterDetail may be null here, so the id goes through unboxOrZero rather than being
        // reported directly.
        reportParam.putValue(activity.theaterDetail?.id.unboxOrZero(), "parent_element_id")
        reportParam.putValue("danmu_open_close_button", "element_type")
        // The state is read at report time: true gives danmu_open and false gives danmu_close.
        val action =
            if (activity.barrageController.isBarrageEnabled()) "danmu_open" else "danmu_close"
        reportParam.putValue(action, "element_id")
    }
}
