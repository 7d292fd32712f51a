/*
 * Acts as a one-argument function that fills an event parameter map for a click on the
 * collection's collect button. It writes the click action and the current page source, then passes
 * the collection id and the remaining keys to ParamHelper.
 */
package com.jz.jzdj.ui.activity.collection

import android.support.v4.media.ParamHelper
import app.log.PageSourceTracker
import com.jz.jzdj.log.EventTracker
import kotlin.jvm.functions.Function1

/**
 * 视频合集收藏按钮上报点击事件
 */
class VideoCollectionDetailsCollectReporter(
    private val activity: VideoCollectionDetailsActivity
) : Function1<EventTracker.ParamMap, Unit> {
    override fun invoke(params: EventTracker.ParamMap) {
        // putValue takes the value first and the key second.
        params.putValue("click", "action")
        params.putValue(PageSourceTracker.getPageSource(""), "page")
        ParamHelper.put(activity.collectionId, params, "page_args-collection_id", "collect_collection", "element_type")
    }
}
