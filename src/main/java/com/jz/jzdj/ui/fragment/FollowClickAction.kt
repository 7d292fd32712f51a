/*
 * Toggles the follow state of a tapped video. A null bean does nothing; otherwise it reports the
 * click, then calls unfollowTheater when is_collect is 1 and followTheater otherwise. The bean's
 * is_collect is updated in place when the MediatorLiveData passed in emits true or when the
 * returned LiveData reports success.
 */
package com.jz.jzdj.ui.fragment

import androidx.lifecycle.MediatorLiveData
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker

/**
 * 收藏/取消收藏点击：打点后调用收藏接口，并同步 bean 的收藏状态。
 */
 class FollowClickAction(private val fragment: AiVideoFragment) : (RecommendVideoBean?) -> Unit {
    override fun invoke(p1: RecommendVideoBean?) {
            val bean = p1
            val d = fragment
            if (bean != null) {
                EventTracker.report(
                    "page_recommand_click_follow",
                    "page_ai_theater",
                    ActionType.EVENT_TYPE_CLICK,
                    d.followClickReport(bean)
                )
                if (bean.is_collect == 1) {
                    // Unfollow passes parent_id while follow passes collectTargetId; the
                    // MediatorLiveData observer is bound to the fragment itself, the returned one
                    // to the view lifecycle.
                    d.viewModel.unfollowTheater(bean.kind, bean.parent_id, MediatorLiveData<Boolean>().apply {
                        observe(d) { success ->
                            if (success == true) bean.is_collect = 0
                        }
                    })?.observe(d.viewLifecycleOwner) { result ->
                        if (result.isSuccess()) run {
                            bean.is_collect = 0
                        }
                    }
                } else {
                    d.viewModel.followTheater(bean.kind, bean.collectTargetId, MediatorLiveData<Boolean>().apply {
                        observe(d) { success ->
                            if (success == true) bean.is_collect = 1
                        }
                    })?.observe(d.viewLifecycleOwner) { result ->
                        if (result.isSuccess()) run {
                            bean.is_collect = 1
                        }
                    }
                }
                return
            }
    }
}
