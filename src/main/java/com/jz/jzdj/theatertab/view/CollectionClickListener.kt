/*
 * Handles a tap on a collection entry by first logging a click event whose extra info is built
 * from the item, then navigating to the collection details route with that item's id.
 */
package com.jz.jzdj.theatertab.view

import android.view.View
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventLogger
import com.jz.jzdj.theatertab.model.CollectionItem
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import stat.db.PageInfo

class CollectionClickListener(
    val item: Any
) : View.OnClickListener {
    override fun onClick(view: View) {
        // If item is not a CollectionItem, this cast throws ClassCastException, so nothing is
        // logged or opened.
        val collectionItem = item as CollectionItem

        PageInfo.pageName("").apply {
            EventLogger.log(
                "page_rank_list-theater-click",
                this,
                ActionType.EVENT_TYPE_CLICK
            ) {
                extendInfo = TheaterSubListNormal1cItemLog(collectionItem)
            }
        }
        // Route parameters are passed as strings, so the numeric id and source type are converted
        // with toString.
        RouterJump.getRouteURL(
            "/app/collectionDetails",
            mapOf(
                "collection_id" to collectionItem.collectionId.toString(),
                "collected_parent_id" to "0",
                "collection_from_type" to 4.toString()
            )
        ).routerBy()
    }
}
