/*
 * Toggles the follow state of a clicked item. After reporting a click event, it reads is_collect:
 * 1 means the item is followed, so it unfollows by parent_id; any other value follows by
 * collectTargetId. Each branch creates a MediatorLiveData callback, hands it to the view model,
 * and observes any LiveData the call returns. A null bean does nothing.
 */
package com.jz.jzdj.ui.fragment

import androidx.lifecycle.MediatorLiveData
import app.callbacks.CaseObserver
import app.callbacks.SwitchObserver
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.viewmodel.VideoViewModel
import app.observer.ActionObserver2
import app.observers.FragmentDataObserver

internal class CreateAdapterFollowClick(private val fragment: VideoFragment) : Function1<RecommendVideoBean?, Unit> {
    override fun invoke(bean: RecommendVideoBean?) {
        val d = fragment
        if (bean != null) {
            val onFollowClick = OnFollowClick(bean)
            EventTracker.report(
                "page_recommand_click_follow",
                "page_preferred_theater",
                ActionType.EVENT_TYPE_CLICK,
                onFollowClick
            )
            // The two branches use different ids: unfollow sends parent_id, while follow sends
            // collectTargetId.
            if (bean.is_collect == 1) {
                val viewModel: VideoViewModel = d.viewModel

                val callback = MediatorLiveData<Any?>()
                // This callback is observed with the fragment as owner, while the returned
                // LiveData below is observed with viewLifecycleOwner.
                callback.observe(d, FragmentDataObserver(9, bean))
                // The safe call skips observing when unfollowTheater returns null.
                viewModel.unfollowTheater(
                    kind = bean.kind,
                    theaterId = bean.parent_id,
                    callback = callback
                )?.observe(
                    d.viewLifecycleOwner,
                    ActionObserver2(9, bean)
                )
            } else {

                val viewModel: VideoViewModel = d.viewModel

                val callback = MediatorLiveData<Any?>()
                callback.observe(d, SwitchObserver(9, bean))
                // followTheater's result is observed only when it is non-null, in the same way as
                // the unfollow branch.
                viewModel.followTheater(
                    kind = bean.kind,
                    theaterId = bean.collectTargetId,
                    callback = callback
                )?.observe(
                    d.viewLifecycleOwner,
                    CaseObserver(9, bean)
                )
            }
        }
    }
}
