/*
 * Display model for one collection block, holding its position, id, title, colour string and its
 * already mapped theater item models. Its exposeHelper reports the block as shown.
 */
package com.jz.jzdj.findtab.model

import com.drake.brv.BindingAdapter
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.log.expose.ExposeEventHelper
import app.log.PageSourceTracker

data class TabFindCollectionVM(
    val traceIndex: Int,
    val id: Int,
    val title: String,
    val bgColor: String,
    val theaters: List<TabFindCollectionTheaterItemVM>
) {

    // Reports the collection block as shown
    val exposeHelper = ExposeEventHelper {
        EventTracker.report(
            "page_plaza-theater_collection-show",
            PageSourceTracker.getPageSource(""),
            ActionType.EVENT_TYPE_SHOW
        ) {
            putValue("show", "action")
            // Here the collection itself is the element, so its id and position go under element_
            // keys, unlike the theater items' block_ keys.
            putValue("theater_collection", "element_type")
            putValue(id, "element_id")
            putValue(traceIndex, "element_args-position")
        }
    }

    /**
     * Declared outside the constructor, so equals and hashCode ignore it and copy() leaves it
     * null.
     */
    var adapter: BindingAdapter? = null

}
