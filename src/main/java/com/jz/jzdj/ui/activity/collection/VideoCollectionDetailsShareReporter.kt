/*
 * Records a share-button click in the event parameter map. theaterId and theaterNumber go in as
 * theater fields, as the parent element id and as an element argument. The action, page info and
 * element keys are written through ParamHelper and ReportHelper.
 */
package com.jz.jzdj.ui.activity.collection

import android.support.v4.media.ParamHelper
import com.jz.jzdj.log.EventTracker
import kotlin.jvm.functions.Function1
import unnamed.ReportHelper

/**
 * 视频合集中分享按钮点击上报
 */
class VideoCollectionDetailsShareReporter(
    private val theaterId: Int,
    private val theaterNumber: Int
) : Function1<EventTracker.ParamMap, Unit> {
    override fun invoke(params: EventTracker.ParamMap) {
        params.putValue(theaterId, "theater_id")
        ParamHelper.put(theaterNumber, params, "theater_number", "click", "action")
        ReportHelper.addPageInfo("", params, "page", "theater", "parent_element_type")
        ParamHelper.put(theaterId, params, "parent_element_id", "share", "element_id")
        params.putValue(theaterNumber, "element_args-theater_number")
    }
}
