/*
 * Fills the parameter map for a click on an operation cell: the fragment's classification params
 * first, then action, the current page source, element type and the item id as element id.
 */
package com.jz.jzdj.theatertab.view

import com.jz.jzdj.log.EventTracker
import app.theater.model.TabListOperationItemVM
import app.log.PageSourceTracker

internal class OperationItemClickReporter(
    private val fragment: TheaterSubListNormal3cWithTopFragment,
    private val item: TabListOperationItemVM
) : (EventTracker.ParamMap) -> Unit {

    override fun invoke(params: EventTracker.ParamMap) {
        with(fragment) { params.addClassificationParams() }
        params.putValue("click", "action")
        params.putValue(PageSourceTracker.getPageSource(""), "page")
        params.putValue("operation", "element_type")
        params.putValue(item.id, "element_id")
    }
}
