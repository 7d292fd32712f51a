/*
 * Handles a tap on one theater row of the collection detail list. It first reports a click event
 * carrying the page label, the collection id, the theater id and the row position. It then routes
 * to the play-detail screen and passes the same position and collection id as route params. The
 * tracking event and the opened page therefore both describe the same row.
 */
package com.jz.jzdj.ui.activity.collected

import android.view.View
import app.collection.CollectionTheaterVm
import com.drake.brv.BindingAdapter
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2

/**
 * Reports the theater click, then opens the theater's play page with its position and collection id.
 */
class CollectionTheaterClickListener(
    private val activity: CollectionTheaterListActivity,
    private val item: CollectionTheaterVm,
    private val holder: BindingAdapter.BindingViewHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        EventTracker.report(
            eventId = "page_collect_detail-theater-click",
            pageId = activity.getLabel(),
            eventType = ActionType.EVENT_TYPE_CLICK
        ) {
            putValue("click", "action")
            putValue(activity.getLabel(), "page")
            putValue(activity.collectionId, "page_args-collection_id")
            putValue("theater", "element_type")
            putValue(item.id, "element_id")
            // modelPosition counts from zero, so the first row reports 1; the route params below
            // use the same shift.
            putValue(holder.modelPosition + 1, "element_args-position")
        }
        ShortVideoActivity2.PlayDetailRouter.routeToPlayDetail(
            theaterId = item.id,
            fromType = 47,
            name = item.name,
            params = EventTracker.ParamMap().apply {
                putValue(holder.modelPosition + 1, "position")
                putValue(activity.collectionId, "collection_id")
            }
        )
    }
}
