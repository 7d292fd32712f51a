/*
 * Reports an operation click with a report object the fragment derives from the item, then, if the
 * item's scheme is non-null, routes to it with request code 25.
 */
package com.jz.jzdj.theatertab.view

import android.view.View
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.lib.base_module.router.routerBy
import app.log.PageSourceTracker
import app.theater.model.TabListOperationItemVM

class StaggeredOperationClickListener(val fragment: TheaterSubListStaggered2cFragment, val item: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        val value = item
        // The item is passed in uncast; the TabListOperationItemVM cast happens only after the
        // event is sent.
        EventTracker.report(
            "page_theater-operation-click",
            PageSourceTracker.getPageSource(""),
            ActionType.EVENT_TYPE_CLICK,
            fragment.SetStaggeredStyleAdapter1_1_4_1(item = value)
        )
        (value as TabListOperationItemVM).scheme
            ?.routerBy(requestCode = 25)
    }
}
