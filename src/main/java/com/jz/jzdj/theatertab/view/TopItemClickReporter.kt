/*
 * Fills the parameter map for a click on the Top item with the same fields as its exposure and
 * collect events. It uses action "click" and adds a position that is always 1.
 */
package com.jz.jzdj.theatertab.view

import com.jz.jzdj.log.EventTracker
import app.theater.model.TabListTopItemVM

internal class TopItemClickReporter(
    private val fragment: TheaterSubListNormal3cWithTopFragment,
    private val item: TabListTopItemVM
) : (EventTracker.ParamMap) -> Unit {

    override fun invoke(params: EventTracker.ParamMap) {
        params.putValue("click", "action")
        params.putValue(item.id, "theater_parent_id")
        params.putValue(if (item.isVipTheater == true) "vip" else "free", "theater_identifier")
        params.putValue(1, "position") // Top 位置固定为1
        item.showId?.let { params.putValue(it, "show_id") }
        // Runs with the fragment as receiver so addClassificationParams can be called on params.
        with(fragment) { params.addClassificationParams() }
    }
}
