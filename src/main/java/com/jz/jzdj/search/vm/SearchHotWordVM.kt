/*
 * Display model for one hot search word, with colors already held as Int values and one exposure
 * helper per instance.
 */
package com.jz.jzdj.search.vm

import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.log.expose.ExposeEventHelper
import app.log.PageSourceTracker

/**
 * 搜索引导词
 */
data class SearchHotWordVM(
    val title: String, // 文案
    val iconUrl: String?,
    val textColor: Int,
    val bgColor: Int,
    val theater_parent_search_data: SearchResultItem?,
){
    /**
     * Reports page_search_terms_show with the word as both terms and element_args-terms. Because
     * it is declared in the body, it is not part of equals or hashCode.
     */
    val exposeHelper = ExposeEventHelper {
        EventTracker.report("page_search_terms_show", PageSourceTracker.getPageSource(""), ActionType.EVENT_TYPE_SHOW) {
            putValue("show", "action")
            putValue(PageSourceTracker.getPageSource(""), "page")
            putValue(title, "terms")
            putValue("hot_word", "element_type")
            putValue(title, "element_args-terms")
        }
    }


}
