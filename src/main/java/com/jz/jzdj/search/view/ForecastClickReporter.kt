/*
 * Fills an event parameter map for a forecast item click with fixed action and search-source
 * values, the current page source and the given word, adding the parent theater id only when
 * non-null.
 */
package com.jz.jzdj.search.view

import com.jz.jzdj.log.EventTracker
import app.log.PageSourceTracker

/**
 * 预告条目点击上报参数
 */
class ForecastClickReporter(val pageArgsWord: String, val theaterParentId: String?) : (EventTracker.ParamMap) -> Unit {
    override fun invoke(params: EventTracker.ParamMap) {
        params.putValue("click", "action")
        params.putValue(PageSourceTracker.getPageSource(""), "page")
        params.putValue(pageArgsWord, "page_args_word")
        params.putValue("forecast_search", "search_source")
        theaterParentId?.let {
            params.putValue(it, "theater_parent_id")
        }
    }
}
