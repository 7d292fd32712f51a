/*
 * Returns a click-report callback that fills an event parameter map for a hot-word search, adding
 * the theater parent id only when pageType is not null.
 */
package com.jz.jzdj.search.view

import app.log.PageSourceTracker
import com.jz.jzdj.log.EventTracker

fun HotWordReport(pageType: String?): (EventTracker.ParamMap) -> Unit = { paramMap: EventTracker.ParamMap ->
    paramMap.putValue("click", "action")
    val pageSource = PageSourceTracker.getPageSource("")
    paramMap.putValue(pageSource, "page")
    pageType?.let {
        paramMap.putValue(it, "theater_parent_id")
    }
    paramMap.putValue("hot_word_search", "search_source")
}
