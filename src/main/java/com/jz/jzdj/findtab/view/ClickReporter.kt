package com.jz.jzdj.findtab.view

import com.jz.jzdj.log.EventLogger

/**
 * Tags a click event on the search element.
 */
object ClickReporter : (EventLogger.Builder) -> Unit {
    override fun invoke(builder: EventLogger.Builder) {
        builder.put("click", "action")
        builder.put("", "page")
        builder.put("search", "element_id")
    }
}
