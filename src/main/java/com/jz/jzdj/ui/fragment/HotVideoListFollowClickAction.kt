/*
 * Handles the follow button on a hot-list video. It reports the click, then toggles the follow
 * state through the fragment's view model. An is_collect of 1 selects unfollowTheater; any other
 * value selects followTheater. Each call gets a fresh MediatorLiveData observed with the fragment
 * as owner. The LiveData the call returns, when not null, is observed on the view lifecycle owner.
 */
package com.jz.jzdj.ui.fragment

import androidx.lifecycle.MediatorLiveData
import app.callbacks.TheaterDispatchingObserver
import collection.FollowResultObserver
import collection.FollowVideoObserver
import collection.VideoStateObserver
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker

/**
     * 点击收藏回调
     */
    internal class HotVideoListFollowClickAction(private val fragment: HotVideoListFragment) : (RecommendVideoBean?) -> Unit {
        override fun invoke(video: RecommendVideoBean?) {
            // A null video does nothing at all, not even the tracking report.
            video?.let { recommend ->
                EventTracker.report("page_recommand_click_follow", "page_rank", ActionType.EVENT_TYPE_CLICK, FollowReportParams(recommend))

                // Unfollowing is keyed by parent_id with VideoStateObserver, and its returned data
                // goes to FollowVideoObserver.
                if (recommend.is_collect == 1) {
                    fragment.viewModel.unfollowTheater(
                        recommend.kind,
                        recommend.parent_id,
                        MediatorLiveData().apply { observe(fragment, VideoStateObserver(1,recommend)) })
                        ?.observe(
                            fragment.viewLifecycleOwner,
                            FollowVideoObserver(1,recommend)
                        )
                } else {
                    // Following is keyed by collectTargetId rather than parent_id.
                    // FollowResultObserver handles the passed data, and TheaterDispatchingObserver
                    // with 3 handles the returned data.
                    fragment.viewModel.followTheater(
                        recommend.kind,
                        recommend.collectTargetId,
                        MediatorLiveData().apply {
                            observe(fragment,
                                FollowResultObserver(1,recommend)
                            )
                        }
                    )
                        ?.observe(
                            fragment.viewLifecycleOwner,
                            TheaterDispatchingObserver(3,recommend)
                        )
                }
            }
        }
    }
