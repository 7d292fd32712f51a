/*
 * Adds two entries to an event's parameter map: a fixed click value and the page source returned
 * by PageSourceTracker.
 */
package com.jz.jzdj.ui.dialog

import com.jz.jzdj.log.EventTracker
import kotlin.jvm.internal.Lambda
import app.log.PageSourceTracker

internal object ReportClickAction : Lambda<Unit>(1), (EventTracker.ParamMap) -> Unit {
    override fun invoke(map: EventTracker.ParamMap) {
        map.putValue("click", "action")
        map.putValue(PageSourceTracker.getPageSource(""), "page")
    }
}
