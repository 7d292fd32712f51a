/*
 * Builds a click-report callback that fills an event parameter map with the click action, the
 * current page source and a change-word element type.
 */
package com.jz.jzdj.search.view

import app.log.PageSourceTracker
import com.jz.jzdj.log.EventTracker

val ChangeWordReport: (EventTracker.ParamMap) -> Unit = { paramMap: EventTracker.ParamMap ->
    paramMap.putValue("click", "action")
    val pageSource = PageSourceTracker.getPageSource("")
    paramMap.putValue(pageSource, "page")
    paramMap.putValue("change_word", "element_type")
}
