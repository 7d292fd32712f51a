/*
 * Fills an event's parameter map for a tap on a recent-search chip with the current page source,
 * the tapped word and the history search source.
 */
package com.jz.jzdj.search.view

import com.jz.jzdj.log.EventTracker
import app.log.PageSourceTracker

class SearchHistoryTagClick(private val word: String) : (EventTracker.ParamMap) -> Unit {
    override fun invoke(params: EventTracker.ParamMap) {
        params.putValue("click", "action")
        params.putValue(PageSourceTracker.getPageSource(""), "page")
        params.putValue(word, "page_args_word")
        params.putValue("history_search", "search_source")
    }
}
