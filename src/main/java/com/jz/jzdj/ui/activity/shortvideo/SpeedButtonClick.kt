/*
 * Handles a tap on the speed button. It builds a speed popup seeded with the current rate, shows
 * it anchored to the tapped view, and reports a view event. Choosing a speed changes the player's
 * rate for the video container and reports a click event with the chosen rate. The popup is stored
 * on the activity.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.jz.jzdj.app.player.speed.SpeedPopup
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import utils.dpToPxInt

class SpeedButtonClick(
    private val activity: ShortVideoActivity2,
    private val group: ViewGroup
) :
    (View) -> Unit {
    override fun invoke(anchor: View) {
        // Each tap creates a new popup and replaces the one stored on the activity.
        activity.playbackSpeedHelper = SpeedPopup(activity,
            currentSpeed = activity.viewModel.requireSpeedRate(),
            onSpeedSelected = {// 更改倍速
                activity.viewModel.changeSpeed(
                    rate = it,
                    player = activity.pageTracker.engine,
                    videoViewContainer = group
                )
                EventTracker.report(
                    "pop_double_speed_click",
                    "page_drama_detail",
                    ActionType.EVENT_TYPE_CLICK
                ) {
                    putValue("click", "action")
                    putValue("page_drama_detail", "page")
                    putValue("theater", "parent_element_type")
                    putValue(activity.theaterId, "parent_element_id")
                    putValue("speed_choose", "element_id")
                    putValue(activity.theaterId, "theater_id")
                    // With no current item, the episode number is reported as 0.
                    putValue(activity.currentItem?.num ?: 0, "theater_number")
                    putValue(it.rate.toString(), "click_type")
                }
            }).apply {
            showAsDropDown(
                anchor,
                dpToPxInt(-45),
                dpToPxInt(-4),
                Gravity.BOTTOM
            )
        }
        // The view event is reported on every tap, right after the popup is shown, whether or not
        // a speed is later chosen.
        EventTracker.report(
            "pop_double_speed_view",
            "page_drama_detail",
            ActionType.EVENT_TYPE_SHOW
        ) {
            putValue("show", "action")
            putValue("page_drama_detail", "page")
            putValue("theater", "parent_element_type")
            putValue(activity.theaterId, "parent_element_id")
            putValue("speed_choose", "element_id")
            putValue(activity.theaterId, "theater_id")
        }
    }
}
