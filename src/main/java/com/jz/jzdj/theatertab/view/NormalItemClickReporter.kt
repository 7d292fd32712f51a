/*
 * Fills the parameter map for a click on a normal grid item. It uses the same fields as that
 * item's exposure event in the fragment, but with action "click". putValue takes the value first
 * and the key second.
 */
package com.jz.jzdj.theatertab.view

import com.jz.jzdj.log.EventTracker
import app.theater.model.TabListNormal3cWithTopItemVM

internal class NormalItemClickReporter(
    private val fragment: TheaterSubListNormal3cWithTopFragment,
    private val item: TabListNormal3cWithTopItemVM
) : (EventTracker.ParamMap) -> Unit {

    override fun invoke(params: EventTracker.ParamMap) {
        params.putValue("click", "action")
        params.putValue(item.id, "theater_parent_id")
        params.putValue(if (item.isVipTheater == true) "vip" else "free", "theater_identifier")
        params.putValue(item.lastExposePosition, "position")
        item.showId?.let { params.putValue(it, "show_id") }
        // Runs with the fragment as receiver because addClassificationParams is only callable in
        // the fragment's scope.
        with(fragment) { params.addClassificationParams() }
    }
}
