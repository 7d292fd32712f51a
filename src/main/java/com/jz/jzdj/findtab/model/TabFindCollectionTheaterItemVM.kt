/*
 * Display model for one theater inside a collection, holding both the theater's own position and
 * its collection's position. Its exposeHelper wraps a show-event report that EventTracker sends
 * with the current page source, tagging the theater with the collection id and both positions.
 */
package com.jz.jzdj.findtab.model

import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.log.expose.ExposeEventHelper
import app.log.PageSourceTracker

/**
 * Only constructor fields take part in equals, hashCode and copy; exposeHelper is built anew on
 * each construction, copy() included.
 */
data class TabFindCollectionTheaterItemVM(
    val traceCollectionIndex: Int,
    val collectionId: Int,
    val traceIndex: Int,
    val id: Int,
    val imgUrl: String?,
    val title: String?,
    val numLabel: String?,
    val tagUrl: String?,
    val isShowAiIcon: Boolean?,
) {
    // Reports the theater item as shown inside its collection; put() takes the value first, then the key
    val exposeHelper = ExposeEventHelper {
        EventTracker.report(
            "page_plaza-theater_collection-theater-show",
            PageSourceTracker.getPageSource(""),
            ActionType.EVENT_TYPE_SHOW
        ) {
            putValue("show", "action")
            putValue("page_plaza", "page")
            putValue("theater_collection", "block")
            // The block_args keys describe the enclosing collection and the element_args keys
            // describe the theater, so swapping the two indices would misplace the item in
            // reports.
            putValue(collectionId, "block_args-collection_id")
            putValue(traceCollectionIndex, "block_args-position")
            putValue("theater", "element_type")
            putValue(id, "element_id")
            putValue(traceIndex, "element_args-position")
        }
    }
}
