/*
 * Fills a tracking parameter map for a follow-button click. It uses the theater's parent_id and
 * num under several keys, plus fixed action and element values and the page info that ReportHelper
 * adds.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.EventTracker
import unnamed.ReportHelper

/**
 * 关注按钮点击埋点回调。
 */
internal class FollowClickReportAction(
    private val bean: RecommendVideoBean
) : Function1<EventTracker.ParamMap, Unit> {
    override fun invoke(params: EventTracker.ParamMap) {
        params.putValue(bean.parent_id, "theater_id")
        params.putValue(bean.num, "theater_number")
        params.putValue("click", "action")
        ReportHelper.addPageInfo("", params, "page", "theater", "parent_element_type")
        params.putValue(bean.parent_id, "parent_element_id")
        params.putValue("collect", "element_id")
        params.putValue(bean.num, "element_args-theater_number")
    }
}
