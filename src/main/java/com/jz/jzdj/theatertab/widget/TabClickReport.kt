/*
 * Fills a tab-click analytics map with the action, page info, the tab's id and its label; putValue
 * takes the value first, then the key.
 */
package com.jz.jzdj.theatertab.widget

import com.jz.jzdj.log.EventTracker
import app.theater.tab.TabData
import unnamed.ReportHelper

class TabClickReport(private val tabData: TabData) : (EventTracker.ParamMap) -> Unit {
    override fun invoke(map: EventTracker.ParamMap) {
        map.putValue("click","action")
        ReportHelper.addPageInfo("", map, "page", "top_classification", "element_type")
        map.putValue(tabData.tabId, "top_classification_id")
        var label = tabData.label
        // A null label is written as an empty string.
        if (label == null) {
            label = ""
        }
        map.putValue(label, "top_classification_name")
    }
}
