/*
 * Acts as a function over an event parameter map that records a collect click on one episode. The
 * bean's parent_id and num go in as theater fields and again as string element fields.
 * ReportHelper adds the page info.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.EventTracker
import kotlin.jvm.functions.Function1
import unnamed.ReportHelper

/**
 * 上报短剧收藏点击的埋点信息
 */
class VideoCollectionDetailsFollowReporter(
    private val bean: RecommendVideoBean
) : Function1<EventTracker.ParamMap, Unit> {
    override fun invoke(params: EventTracker.ParamMap) {
        params.putValue(bean.parent_id, "theater_id")
        params.putValue(bean.num, "theater_number")
        params.putValue("click", "action")
        ReportHelper.addPageInfo("", params, "page", "theater", "parent_element_type")
        params.putValue(bean.parent_id.toString(), "parent_element_id")
        params.putValue("collect", "element_id")
        params.putValue(bean.num.toString(), "element_args-theater_number")
    }
}
