/*
 * Fills the tracking map for the history button: first the "click"/"action" pair, then page and
 * element info through ReportHelper.addPageInfo.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.EventTracker.ParamMap
import unnamed.ReportHelper

object HistoryButtonClickParams : (ParamMap) -> Unit {
    override fun invoke(p1: ParamMap) {
        p1.putValue("click", "action")
        ReportHelper.addPageInfo("", p1, "page", "history_button", "element_type")
    }
}
