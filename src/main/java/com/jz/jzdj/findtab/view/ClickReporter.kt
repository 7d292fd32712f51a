/*
 * Writes fixed click-event entries into a given EventLogger.EventParams; as a function object, it
 * can be passed wherever such a configuring lambda is accepted.
 */
package com.jz.jzdj.findtab.view

import com.jz.jzdj.log.EventLogger

object ClickReporter : (EventLogger.EventParams) -> Unit {
    override fun invoke(builder: EventLogger.EventParams) {
        builder.put("click", "action")
        builder.put("", "page")
        builder.put("search", "element_id")
    }
}
