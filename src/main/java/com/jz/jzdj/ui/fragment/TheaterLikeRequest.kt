/*
 * Sends a like request for a video and acts on the type of the result. A Unit result re-enables
 * likeVO, while a String or BehaviorTaskResultData result calls toggleLike on the bean.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.ui.viewmodel.HotVideoListViewModel

suspend fun HotVideoListFragment.requestTheaterLike(bean: RecommendVideoBean) {
    // The cast gives access to like; a view model of another type throws ClassCastException here.
    val hotVideoListViewModel = viewModel as HotVideoListViewModel
    when (hotVideoListViewModel.like(
        bean.targetId, bean.kind, bean.is_like
    )) {
        is Unit -> {
            bean.likeVO?.enable(true)
        }
        is String -> {
            HotVideoListFragment.toggleLike(bean, this)
        }
        is BehaviorTaskResultData -> {
            HotVideoListFragment.toggleLike(bean, this)
        }
    }
}
