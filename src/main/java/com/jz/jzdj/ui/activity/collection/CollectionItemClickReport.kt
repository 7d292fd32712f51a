/*
 * Fills the parameter map for a click on a top-list entry. The theater parent id is sent as both
 * theater_id and element_id, and the position as both position and element_args-position. The page
 * is fixed to theater_collection_feed instead of read from PageSourceTracker.
 */
package com.jz.jzdj.ui.activity.collection

import app.collection2.VideoCollectionDetailsItem
import com.jz.jzdj.log.EventTracker

/**
 * 集合项点击上报
 */
internal class CollectionItemClickReport(private val item: VideoCollectionDetailsItem, private val activity: VideoCollectionDetailsActivity) :
    (EventTracker.ParamMap) -> Unit {
    override fun invoke(params: EventTracker.ParamMap) {
        params.putValue(item.position, "position")
        params.putValue(item.theaterParentId, "theater_id")
        params.putValue("click", "action")
        params.putValue("theater_collection_feed", "page")
        params.putValue(activity.collectionId, "page_args-collection_id")
        params.putValue("theater_list", "block")
        params.putValue("theater", "element_type")
        params.putValue(item.theaterParentId, "element_id")
        params.putValue(item.position, "element_args-position")
    }
}
