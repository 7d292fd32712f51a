/*
 * Fills the click-event parameters for episode selection on this page, using the current item's
 * parent_id and num, each falling back to 0 when there is no current item.
 */
package com.jz.jzdj.ui.activity.young

import com.jz.jzdj.log.EventTracker

/**
 * 上报点击事件
 */
class ReportClickAction(private val activity: YoungModeShortVideoActivity) : Function1<EventTracker.ParamMap, Unit> {
    override fun invoke(params: EventTracker.ParamMap) {
        val theaterId: Int = activity.currentItem?.parent_id ?: 0
        val videoNum: Int = activity.currentItem?.num ?: 0
        params.putValue("click", "action")
        params.putValue("page_young_drama_detail", "page")
        params.putValue("theater", "parent_element_type")
        params.putValue(theaterId, "parent_element_id")
        params.putValue("choose_episodes", "element_id")
        params.putValue(videoNum, "theater_number")
    }
}
