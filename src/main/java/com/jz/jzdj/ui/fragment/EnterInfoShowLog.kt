package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.EventTracker

/**
 * Parameters of the AI feed's entry-strip show event: the theater and the episode that the strip
 * belongs to (the same two fields the preferred feed reports for its strip).
 */
class EnterInfoShowLog(private val bean: RecommendVideoBean) : Function1<EventTracker.ParamMap, Unit> {
    override fun invoke(params: EventTracker.ParamMap) {
        params.putValue(bean.parent_id, "parent_id")
        params.putValue(bean.theater_id, "theater_id")
    }
}
