/*
 * Opens the episode list from the player. When detail data exists, it reports the episodes click
 * and then shows the dialog through ShortVideoActivity2.showVideoDialog.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker

internal class LookAllClick(
    private val activity: ShortVideoActivity2
) : Function3<TheaterDetailBean?, TheaterDetailItemBean?, Int, Unit> {
    override fun invoke(theaterDetailBean: TheaterDetailBean?, theaterDetailItemBean: TheaterDetailItemBean?, position: Int) {
        // Unlike the follow and like handlers, a null detail returns before the report, so no
        // event is sent.
        theaterDetailBean ?: return
        EventTracker.report("page_drama_detail_click_episodes", "page_drama_detail", ActionType.EVENT_TYPE_CLICK, LookAllClickReport(activity, theaterDetailItemBean))
        ShortVideoActivity2.showVideoDialog(activity)
    }
}
