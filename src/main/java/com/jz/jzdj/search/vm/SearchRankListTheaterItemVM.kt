/*
 * Holds the display data for one ranked theater cell in a search rank list. It also builds an
 * exposure helper whose callback reports a show event tagged with the list name, theater id and
 * rank id.
 */
package com.jz.jzdj.search.vm

import androidx.annotation.DrawableRes
import app.log.PageSourceTracker
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.log.expose.ExposeEventHelper

data class SearchRankListTheaterItemVM(
    val itemMinWidth: Int,
    val rankListName: String,
    val rankNum: Int,
    @DrawableRes val rankNumBg: Int,
    val id: Int,
    val title: String?,
    val coverUrl: String?,
    val countDesc: String?,
    val classesLabel: String?,
    val countDescLabelColor: Int,
    val countDescBgColor: Int,
    val countDescIconUrl: String?,
    val rankId: Int,
    val isShowAiIcon: Boolean?
) {
    /**
     * The helper is created per item instance, and the callback reads the page source when it
     * runs, not when the item is built.
     */
    val exposeEventHelper = ExposeEventHelper {
        EventTracker.report(
            "page_search_theater_show",
            PageSourceTracker.getPageSource(""),
            ActionType.EVENT_TYPE_SHOW
        ) {
            putValue("show", "action")
            putValue(PageSourceTracker.getPageSource(""), "page")
            // The rank list name is sent under two keys, as the classification and as the block.
            putValue(rankListName, "clasification_name")
            putValue(rankListName, "block")
            putValue("theater","element_type")
            putValue(id, "theater_id")
            putValue(rankId,"block_args-id")
            //没有点击参数
            //没有搜索词
        }
    }
}
