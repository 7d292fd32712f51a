/*
 * Reports a look click for a feed item and routes to the play detail screen; a null item does
 * nothing.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventLogger
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import stat.db.PageInfo

class LookClickHandler(private val fragment: VideoFragment) : (RecommendVideoBean?) -> Unit {
    override fun invoke(item: RecommendVideoBean?) {
        item?.let { o ->
            EventLogger.report(
                "page_recommand_click_look_drama",
                "page_preferred_theater",
                ActionType.EVENT_TYPE_CLICK
            ) {
                put(o.parent_id, "theater_id")
                put(o.num, "theater_number")
                put("recommand", "feed_channel")
                put("theater", "content")
                put(PageInfo.getPageName(""), "page")
                put("click_look_drama", "action")
                put(o.parent_id, "parent_element_id")
                put("page_recommand_click_look_drama", "element_id")
                put(o.num, "parent_theater_number")
            }

            // Only kind 2 passes the item's episode number and the current playback position;
            // every other kind passes 0 for both.
            val playValue = if (o.kind == 2) {
                // 系列分集
                o.num
            } else {
                0
            }
            val time = if (o.kind == 2) {
                // Integer division drops the remainder, so a position of 65400 is sent as 65.
                fragment.playerEngine.getPlaybackPosition() / 1000
            } else {
                0
            }
            // The tab id depends only on num, whatever the kind: a nonzero num gives 36, and zero
            // gives 2.
            val tabId = if (o.num != 0) 36 else 2
            // material_id is passed in its string form.
            ShortVideoActivity2.routeToPlayDetail(
                o.parent_id,
                tabId,
                o.title,
                o.material_id.toString(),
                playValue,
                time
            )
        }
    }
}
