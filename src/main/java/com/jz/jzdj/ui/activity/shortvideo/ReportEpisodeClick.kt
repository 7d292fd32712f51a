/*
 * Fills event parameters for an episode-list click on the drama detail page, using the activity's
 * current item.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.EventLogger

/**
 * 上报从剧集列表点击的事件
 */
class ReportEpisodeClick(
    private val activity: ShortVideoActivity2
) : Function1<EventLogger.EventParams, Unit> {

    override fun invoke(params: EventLogger.EventParams) {
        params.put("click", "action")
        params.put("page_drama_detail", "page")
        params.put("theater", "parent_element_type")
        // The value comes before the key; without a current item, this id and the episode number
        // fall back to 0.
        params.put(activity.currentItem?.parent_id ?: 0, "parent_element_id")
        params.put("choose_episodes", "element_id")
        params.put(activity.currentItem?.num ?: 0, "theater_number")
    }
}
