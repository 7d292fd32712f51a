/*
 * Fills the like click event's parameters; a null bean gives 0 for both ids and status 1.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.log.EventTracker

internal class LikeClickReport(
    private val activity: ShortVideoActivity2,
    private val bean: TheaterDetailItemBean?
) : Function1<EventTracker.ParamMap, Unit> {
    override fun invoke(report: EventTracker.ParamMap) {
        report.putValue("click", "action")
        report.putValue("page_drama_detail", "page")
        report.putValue("theater", "parent_element_type")
        report.putValue(bean?.parent_id ?: 0, "parent_element_id")
        report.putValue("like", "element_id")
        report.putValue(bean?.parent_id ?: 0, "theater_id")
        report.putValue(bean?.num ?: 0, "theater_number")
        // is_like is read when the map is filled: 2 when true, 1 when false or null, so an unliked
        // episode reports 1.
        report.putValue(if (bean?.is_like == true) 2 else 1, "status")
    }
}
