/*
 * Fills the parameters for the back-click event, adding a types code derived from the current
 * video's type.
 */
package com.jz.jzdj.ui.activity.young

import com.jz.jzdj.log.EventTracker

/** 上报点击事件 */
class ReportCloseAction(private val activity: YoungModeShortVideoActivity) : Function1<EventTracker.ParamMap, Unit> {
    override fun invoke(params: EventTracker.ParamMap) {
        // An index of 0 or below, or an empty list, yields 4; otherwise type 0 maps to 3, 1 to 1,
        // 2 to 2, and anything else to 4.
        val theaterType: Int = if (activity.currentIndex <= 0 || activity.videoList.isEmpty()) {
            4
        } else {
            when ((activity.videoList[activity.currentIndex]).type) {
                0 -> {
                    3
                }
                1 -> {
                    1
                }
                2 -> {
                    2
                }
                else -> { //其他
                    4
                }
            }
        }
        params.putValue("click", "action")
        params.putValue("page_young_drama_detail", "page")
        params.putValue("back", "element_type")
        params.putValue(theaterType, "types")
    }
}
