/*
 * Adds the second page source as "from_page" to the revenue page's view event parameters.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.log.EventTracker
import app.log.PageSourceTracker

internal object ShowReporter : (EventTracker.ParamMap) -> Unit {
    override fun invoke(map: EventTracker.ParamMap) {
        map.putValue(PageSourceTracker.getSecondPageSource(), "from_page")
    }
}
