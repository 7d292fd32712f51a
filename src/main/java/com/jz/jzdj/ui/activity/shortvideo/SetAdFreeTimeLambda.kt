/*
 * A single stateless object that fills an exposure event with a show action. It also adds the page
 * source, which it asks PageSourceTracker for with an empty string each time it runs.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.EventTracker
import app.log.PageSourceTracker

/**
 * 设置免广时长时的曝光埋点
 */
internal object SetAdFreeTimeLambda : kotlin.jvm.functions.Function1<EventTracker.ParamMap, Unit> {
    override fun invoke(reportParam: EventTracker.ParamMap) {
        reportParam.putValue("show", "action")
        reportParam.putValue(PageSourceTracker.getPageSource(""), "page")
    }
}
