/*
 * Adds the theater id, a source label mapped from fromType and a fixed success state to an event
 * parameter map.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.EventTracker

/**
 * 上报参数构建
 * 
 * @param activity ShortVideoActivity2 实例
 */
internal class ReportParamsBuilder(private val activity: ShortVideoActivity2) : (EventTracker.ParamMap) -> Unit {
    override fun invoke(params: EventTracker.ParamMap) {
        params.putValue(activity.theaterId, "theater_id")
        // Only 29 and 99 have their own labels; every other fromType reports link.
        params.putValue(when (activity.fromType) {
            29 -> "link_open"
            99 -> "walle"
            else -> "link"
        }, "source")
        params.putValue("success", "state")
    }
}
