/*
 * Fills the theater_open_state event with theater_id, source and a fixed success state.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.EventLogger.EventParams

/** 短剧打开成功上报：回填 theater_id 与入口来源（link/walle/link_open）。 */
internal class TheaterOpenReportAction(private val host: ShortVideoActivity2) :
    (EventParams) -> Unit {
    override fun invoke(report: EventParams) {
        val activity = host
        report.put(activity.theaterId, "theater_id")
        val type = activity.fromType
        // fromType 29 maps to link_open, 99 maps to walle, and every other value counts as link.
        report.put(
            if (type == 29) {
                "link_open"
            } else if (type == 99) {
                "walle"
            } else {
                "link"
            },
            "source",
        )
        report.put("success", "state")
    }
}
