/*
 * Forwards taps from the episode-chooser dialog to the short video activity and its view model. A
 * follow tap follows or unfollows, and reports a click event only when following. A chapter pick
 * scrolls the player. A recommendation tap reports an event, opens a player for that theater and
 * closes the dialog.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.data.response.JumpTheaterItemBean
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.dialog.NewVideoDialog
import app.log.PageSourceTracker

class NewVideoDialogListener(
    private val activity: ShortVideoActivity2
) : NewVideoDialog.OnActionListener {

    /**
     * isFollow is the state before the tap, so true means unfollow. Both branches dereference
     * theaterDetail with !!, so the detail must already be loaded or this throws.
     */
    override fun onFollowClick(isFollow: Boolean) {
        if (isFollow) {
            activity.viewModel.unFollowTheater(
                activity.theaterDetail!!.id,
                1,
                null
            )
        } else {
            EventTracker.report(
                "pop_episode_choose_click_follow",
                PageSourceTracker.getPageSource(""),
                ActionType.EVENT_TYPE_CLICK,
                VideoCollectLogAction(activity)
            )
            activity.viewModel.followTheater(
                activity.theaterDetail!!.id, 1, null, true, false
            )
        }
    }

    override fun onChapterSelected(position: Int, bean: TheaterDetailItemBean) {
        activity.scrollToTheater(position)
    }

    override fun onRecommendClick(bean: JumpTheaterItemBean) {
        EventTracker.report(
            "page_drama_detail-pop_choose_tail-theater-click",
            PageSourceTracker.getPageSource(""),
            ActionType.EVENT_TYPE_CLICK,
            TheaterSwitchLogAction(activity, bean)
        )
        ShortVideoActivity2.start(bean.theater_parent_id, 23, bean.title)
        activity.newVideoDialog?.dismiss()
    }
}
