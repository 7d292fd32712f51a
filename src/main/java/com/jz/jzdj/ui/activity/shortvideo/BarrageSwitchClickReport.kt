/*
 * Builds the event parameters for a barrage on/off click. The block comes from blockPosition and
 * the on/off value comes from the activity's barrage controller.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.log.EventTracker

internal class BarrageSwitchClickReport(
    private val bean: TheaterDetailItemBean,
    private val activity: ShortVideoActivity2,
    private val blockPosition: String
) : Function1<EventTracker.ParamMap, Unit> {
    override fun invoke(report: EventTracker.ParamMap) {
        // Any value other than "top" is reported as "page_below".
        report.putValue(if (blockPosition == "top") "title_up" else "page_below", "block")
        report.putValue("click", "action")
        report.putValue("theater", "parent_element_type")
        report.putValue(bean.parent_id, "parent_element_id")
        report.putValue("danmu_open_close_button", "element_type")
        // The barrage state is read when the map is filled, not when this object is built.
        report.putValue(if (activity.barrageController.isBarrageEnabled()) "danmu_open" else "danmu_close", "element_id")
    }
}
