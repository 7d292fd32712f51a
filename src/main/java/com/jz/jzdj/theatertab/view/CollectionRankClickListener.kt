/*
 * Handles a tap on a collection rank row: it first reports a click event whose parameters
 * CollectionItemReportBlock fills, then routes to the collection details page.
 */
package com.jz.jzdj.theatertab.view

import android.view.View
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.theatertab.model.AllRankListCollectionItemVM
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import app.log.PageSourceTracker

/**
 * 合集榜单点击
 */
class CollectionRankClickListener(val item: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The item must be an AllRankListCollectionItemVM; any other type throws
        // ClassCastException before anything is reported.
        val target = item as AllRankListCollectionItemVM
        EventTracker.report("page_rank_list-theater-click",
            PageSourceTracker.getPageSource(""),
            ActionType.EVENT_TYPE_CLICK,
            CollectionItemReportBlock(target)
        )
        RouterJump.getRouteURL("/app/collectionDetails",
            mapOf(
                "collection_id" to target.id.toString(),
                "collected_parent_id" to "0",
                "collection_from_type" to "4"
            )
        ).routerBy()
    }
}
