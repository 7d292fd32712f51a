/*
 * Handles a click on a rank-list collection entry by reporting a click event built from the item,
 * then building a route to the collection details page with the item's id, a parent id of "0" and
 * a from-type of "4", and routing there.
 */
package com.jz.jzdj.theatertab.view

import android.view.View
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.theatertab.model.AllRankListCollectionItemVM
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import app.log.PageSourceTracker

class CollectionDetailClickListener(val item: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        // If the item is not an AllRankListCollectionItemVM, this cast throws before anything is
        // reported or routed.
        val item = item as AllRankListCollectionItemVM
        EventTracker.report(
            "page_rank_list-theater-click",
            PageSourceTracker.getPageSource(""),
            ActionType.EVENT_TYPE_CLICK,
            CollectionItemReportBlock(item)
        )
        RouterJump
            .getRouteURL(
                "/app/collectionDetails",
                mapOf(
                    "collection_id" to item.id.toString(),
                    "collected_parent_id" to "0",
                    "collection_from_type" to "4"
                )
            )
            .routerBy()
    }
}
