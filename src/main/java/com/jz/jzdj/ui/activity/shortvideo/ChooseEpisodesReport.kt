/*
 * Fills an EventTracker parameter map for a click on the choose-episodes element of the drama
 * detail page, adding the current episode's parent_id and num, or 0 for each when no episode is
 * current.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.EventTracker

internal class ChooseEpisodesReport(private val activity: ShortVideoActivity2) : Function1<EventTracker.ParamMap, Unit> {
    override fun invoke(paramsMap: EventTracker.ParamMap) {
        paramsMap.putValue("click", "action")
        paramsMap.putValue("page_drama_detail", "page")
        paramsMap.putValue("theater", "parent_element_type")
        paramsMap.putValue(activity.currentItem?.parent_id ?: 0, "parent_element_id")
        paramsMap.putValue("choose_episodes", "element_id")
        paramsMap.putValue(activity.currentItem?.num ?: 0, "theater_number")
    }
}
