/*
 * Fills the show-event parameters for the ad reward dialog: the action "show" and the current page
 * source.
 */
package com.jz.jzdj.ui.dialog

import com.jz.jzdj.log.EventTracker.ParamMap
import app.log.PageSourceTracker

// 弹窗展示时上报的参数
internal object AdRewardShowReporter : Function1<ParamMap, Unit> {
    override fun invoke(param: ParamMap) {
        param.putValue("show", "action")
        param.putValue(PageSourceTracker.getPageSource(""), "page")
    }

}
