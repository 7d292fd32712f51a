/*
 * Fills a click event's parameters for a rank list item with its parentId and its one-based
 * position.
 */
package com.jz.jzdj.ui.activity.rank.model

import com.jz.jzdj.log.EventLogger.EventParams
import stat.db.PageInfo

/**
 * 排行榜列表项点击事件上报
 * @param item 榜单数据
 * @param position 榜单位置
 */
internal class ItemClickReporter(
    private val item: RankListItem,
    private val position: Int
) : (EventParams) -> Unit {
    override fun invoke(params: EventParams) {
        params.put(item.parentId, "theater_id")
        // The position is zero-based here, so the first item (0) reports 1.
        params.put(position + 1, "position")
        params.put("click", "action")
        params.put(PageInfo.pageName(""), "page")
        params.put("theater", "element_type")
        params.put(item.parentId, "element_id")
        params.put(position + 1, "element_args-position")
    }
}
