/*
 * Fills event parameters with the click action and the page name from PageInfo, passing an empty
 * string.
 */
package com.jz.jzdj.ui.dialog

import com.jz.jzdj.log.EventLogger
import stat.db.PageInfo

object ReportPurchaseClick : Function1<EventLogger.EventParams, Unit> {
    override fun invoke(params: EventLogger.EventParams) {
        params.put("click", "action")
        params.put(PageInfo.pageName(""), "page")
    }
}
