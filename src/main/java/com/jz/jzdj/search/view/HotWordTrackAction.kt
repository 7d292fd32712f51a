/*
 * Fills an event's parameter map for a hot-word tap with the current page source, the hot-word
 * search source and, when not null, the theater parent id.
 */
package com.jz.jzdj.search.view

import com.jz.jzdj.log.EventTracker
import app.log.PageSourceTracker

class HotWordTrackAction(
    private val theaterParentId: String?
) : (EventTracker.ParamMap) -> Unit {

    override fun invoke(params: EventTracker.ParamMap) {
        params.putValue("click", "action")
        params.putValue(PageSourceTracker.getPageSource(""), "page")
        theaterParentId?.let { params.putValue(it, "theater_parent_id") }
        params.putValue("hot_word_search", "search_source")
    }
}
