/*
 * Acts as a function over an event parameter map that records a click on the view-all entry from
 * the collection feed. The episode's parent_id and num go in as theater fields and again as string
 * element arguments.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.EventTracker
import kotlin.jvm.functions.Function1

/**
 * 上报点击查看短剧详情的埋点
 */
class VideoCollectionDetailsLookReporter(
    private val bean: RecommendVideoBean,
    private val activity: VideoCollectionDetailsActivity

) : Function1<EventTracker.ParamMap, Unit> {
    override fun invoke(params: EventTracker.ParamMap) {
        params.putValue(bean.parent_id, "theater_id")
        params.putValue(bean.num, "theater_number")
        params.putValue("click", "action")
        // The page name is fixed here rather than read from PageSourceTracker.
        params.putValue("theater_collection_feed", "page")
        params.putValue("theater", "parent_element_type")
        params.putValue("view_all_theater", "element_id")
        params.putValue(bean.parent_id.toString(), "element_args—parent_theater_id")
        params.putValue(bean.num.toString(), "element_args—parent_theater_number")
    }
}
