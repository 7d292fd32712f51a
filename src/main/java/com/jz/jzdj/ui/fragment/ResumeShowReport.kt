/*
 * Singleton parameter builder that only sets the event action to show.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.EventTracker

internal object ResumeShowReport : (EventTracker.ParamMap) -> Unit {
    override fun invoke(p1: EventTracker.ParamMap) {
        p1.putValue("show", "action")
    }
}
