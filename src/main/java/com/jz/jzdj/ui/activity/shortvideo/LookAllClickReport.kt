/*
 * Fills the episodes click event's parameters. Unlike the follow and like reports, it sends no
 * theater_id and no status.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.log.EventTracker

internal class LookAllClickReport(
    private val activity: ShortVideoActivity2,
    private val bean: TheaterDetailItemBean?
) : Function1<EventTracker.ParamMap, Unit> {
    override fun invoke(report: EventTracker.ParamMap) {
        report.putValue("click", "action")
        report.putValue("page_drama_detail", "page")
        report.putValue("theater", "parent_element_type")
        // A null bean reports 0 for both of these values.
        report.putValue(bean?.parent_id ?: 0, "parent_element_id")
        report.putValue("choose_episodes", "element_id")
        report.putValue(bean?.num ?: 0, "theater_number")
    }
}
