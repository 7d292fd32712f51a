/*
 * Handles the follow button by reporting the click, then calling follow or unfollow on the view
 * model depending on the bean's current follow state.
 */
package com.jz.jzdj.ui.activity.shortvideo

import androidx.lifecycle.MediatorLiveData
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import app.player.FollowObserver

internal class CollectClick(
    private val activity: ShortVideoActivity2
) : Function3<TheaterDetailBean?, TheaterDetailItemBean?, Int, Unit> {
    override fun invoke(theaterDetailBean: TheaterDetailBean?, theaterDetailItemBean: TheaterDetailItemBean?, dramaIndex: Int) {
        // Reporting runs before the null check, so a click with no detail data is still counted.
        EventTracker.report("page_drama_detail_click_follow_drama", "page_drama_detail", ActionType.EVENT_TYPE_CLICK, CollectClickReport(activity, theaterDetailItemBean))
        if (theaterDetailBean == null) {
            return
        }
        // isFollow() picks the branch, and both branches call enable(true) on followVO before
        // sending the request.
        if (!theaterDetailBean.isFollow()) {
            val viewModel = activity.viewModel
            val data = MediatorLiveData<String>()
            theaterDetailBean.followVO?.enable(true)
            // Only the follow result is observed, through FollowObserver; the unfollow call's
            // result is not observed.
            viewModel.followTheater(theaterDetailBean.id, 2, data, false, false)?.observe(activity, FollowObserver())
        } else {
            val viewModel = activity.viewModel
            val data = MediatorLiveData<String>()
            theaterDetailBean.followVO?.enable(true)
            viewModel.unFollowTheater(theaterDetailBean.id, 2, data)
        }
    }
}
