/*
 * Fills the follow click event's parameters from the episode bean. A null bean yields 0 for the
 * theater id and the episode number.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.log.EventTracker

internal class CollectClickReport(
    private val activity: ShortVideoActivity2,
    private val bean: TheaterDetailItemBean?
) : Function1<EventTracker.ParamMap, Unit> {
    override fun invoke(report: EventTracker.ParamMap) {
        report.putValue("click", "action")
        report.putValue("page_drama_detail", "page")
        report.putValue("theater", "parent_element_type")
        // parent_id is written twice, as parent_element_id and as theater_id.
        report.putValue(bean?.parent_id ?: 0, "parent_element_id")
        report.putValue("collect", "element_id")
        report.putValue(bean?.parent_id ?: 0, "theater_id")
        report.putValue(bean?.num ?: 0, "theater_number")
    }
}
