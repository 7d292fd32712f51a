/*
 * Click handler that opens the collection's top layout and reports the click.
 */
package com.jz.jzdj.ui.activity.collection

import android.view.View
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker

/**
 * 顶部布局点击监听
 */
internal class CollectionTopViewClick(private val activity: VideoCollectionDetailsActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        // 显示顶部布局
        activity.switchCollectionTop(true)
        // The page is a fixed string here, while CollectionItemBinder reads it from
        // PageSourceTracker. The event is a view_rank click on the feed block.
        EventTracker.report(
            "theater_collection_feed-feed-view_rank",
            "theater_collection_feed",
            ActionType.EVENT_TYPE_CLICK
        ) {
            putValue("view_rank", "element_id")
            putValue("feed", "block")
            putValue("click", "action")
            putValue("theater_collection_feed", "page")
        }
    }
}
