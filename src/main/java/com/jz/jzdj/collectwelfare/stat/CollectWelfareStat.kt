/*
 * Reports show or click events for page_collect through EventTracker, passing action, page and an
 * optional element_type as parameters via ReportParamsBuilder.
 */
package com.jz.jzdj.collectwelfare.stat

import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker

/**
 * 收藏福利相关的页面展示与点击埋点。
 */
internal object CollectWelfareStat {

    @JvmStatic
    fun report(eventId: String, elementType: String?, show: Boolean) {
        // Any Throwable is swallowed, so a failed report never reaches the caller.
        try {
            EventTracker.report(
                eventId,
                "page_collect",
                if (show) ActionType.EVENT_TYPE_SHOW else ActionType.EVENT_TYPE_CLICK,
                ReportParamsBuilder(buildMap<String, String> {
                    put(
                        "action",
                        if (show) {
                            "show"
                        } else {
                            "click"
                        }
                    )
                    put("page", "page_collect")
                    // A null elementType leaves out the element_type key.
                    elementType?.let {
                        put("element_type", it)
                    }
                })
            )
        } catch (ignore: Throwable) {
        }
    }
}
