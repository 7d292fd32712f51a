/*
 * Does the same for an operation entry in TheaterSubListNormal3cWithTopFragment: it logs a click
 * event from that fragment and the item, then follows the item's route URL.
 */
package com.jz.jzdj.theatertab.view

import android.view.View
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventLogger
import com.lib.base_module.router.routerBy
import operation.OperationItem
import stat.db.PageInfo

class OperationWithTopClickListener(
    val fragment: TheaterSubListNormal3cWithTopFragment,
    val item: Any
) : View.OnClickListener {

    /**
     * Logging comes first, so an item that is not an OperationItem is still logged before the cast
     * throws; a null routeUrl skips navigation.
     */
    override fun onClick(view: View) {
        PageInfo.pageName("").apply {
            EventLogger.log(
                "page_theater-operation-click",
                this,
                ActionType.EVENT_TYPE_CLICK
            ) {
                extendInfo = TheaterSubListNormal3cWithTopFragmentOperationLog(
                    fragment,
                    item
                )
            }
        }

        (item as OperationItem).routeUrl?.routerBy(fromPage = 25)

    }

}
