/*
 * Fills click-event parameters when a recommended theater in the chooser's tail block is tapped.
 * It records the current theater id and the tapped theater's parent id. theaterDetail must be
 * non-null or the !! throws.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.data.response.JumpTheaterItemBean
import com.jz.jzdj.log.EventTracker
import app.log.PageSourceTracker

internal class TheaterSwitchLogAction(
    private val activity: ShortVideoActivity2,
    private val bean: JumpTheaterItemBean
) : Function1<EventTracker.ParamMap, Unit> {

    override fun invoke(map: EventTracker.ParamMap) {
        map.putValue("click", "action")
        map.putValue(PageSourceTracker.getPageSource(""), "page")
        map.putValue(activity.theaterDetail!!.id, "page_args-theater_id")
        map.putValue("pop_choose_tail", "block")
        map.putValue("theater", "element_type")
        map.putValue(bean.theater_parent_id, "element_id")
    }
}
