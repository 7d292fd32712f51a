/*
 * Fills the click-event parameters sent by VideoDialogListener.onRecommendClick when a recommended
 * theater is chosen, pairing the current theater id with the chosen bean's theater_parent_id.
 */
package com.jz.jzdj.ui.activity.young

import app.log.PageSourceTracker
import com.jz.jzdj.data.response.JumpTheaterItemBean
import com.jz.jzdj.log.EventTracker

class TheaterSwitchReportAction(
    private val activity: YoungModeShortVideoActivity, private val bean: JumpTheaterItemBean
) : Function1<EventTracker.ParamMap, Unit> {
    override fun invoke(params: EventTracker.ParamMap) {
        params.putValue("click", "action")
        params.putValue(PageSourceTracker.getPageSource(""), "page")
        // theaterDetail must be set before this runs, because !! throws otherwise.
        params.putValue(activity.theaterDetail!!.id, "page_args-theater_id")
        params.putValue("pop_choose_tail", "block")
        params.putValue("theater", "element_type")
        params.putValue(bean.theater_parent_id, "element_id")
    }
}
