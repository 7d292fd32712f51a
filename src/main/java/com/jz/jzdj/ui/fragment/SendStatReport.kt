/*
 * Builds the parameters of the barrage send-button click. ReportHelper adds the page info and
 * marks the parent as a theater; the bean's parent_id becomes the parent element id.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.EventTracker
import unnamed.ReportHelper

class SendStatReport(private val bean: RecommendVideoBean) : (EventTracker.ParamMap) -> Unit {
    override fun invoke(paramMap: EventTracker.ParamMap) {
        paramMap.putValue("click", "action")
        ReportHelper.addPageInfo("", paramMap, "page", "theater", "parent_element_type")
        paramMap.putValue(bean.parent_id, "parent_element_id")
        paramMap.putValue("send_danmu_button", "element_id")
    }
}
