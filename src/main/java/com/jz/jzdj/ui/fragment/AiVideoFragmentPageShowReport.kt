/*
 * Fills the page-view parameters, taking the current page and the second page source, as
 * from_page, from PageSourceTracker each time it runs.
 */
package com.jz.jzdj.ui.fragment

import app.log.PageSourceTracker
import com.jz.jzdj.log.EventTracker.ParamMap

object AiVideoFragmentPageShowReport : Function1<ParamMap, Unit> {
    override fun invoke(params: ParamMap) {
        params.putValue("page_view", "action")
        params.putValue(PageSourceTracker.getPageSource(""), "page")
        params.putValue(PageSourceTracker.getSecondPageSource(), "from_page")
    }
}
