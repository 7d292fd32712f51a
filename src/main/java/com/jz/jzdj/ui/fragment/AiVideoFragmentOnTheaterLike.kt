/*
 * Sends a like request for the bean and acts on the result type. Unit re-enables the like control,
 * while a String or a BehaviorTaskResultData toggles the like state on the fragment.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.ui.viewmodel.RecommendVideoListViewModel

// 点赞
internal suspend fun onTheaterLike(fragment: AiVideoFragment, bean: RecommendVideoBean) {
    // The cast throws unless the fragment's viewModel is a RecommendVideoListViewModel.
    val response = (fragment.viewModel as RecommendVideoListViewModel).like(bean.targetId, bean.kind, bean.is_like)
    when (response) {
        is Unit -> {
            bean.likeVO?.enable?.set(true)
        }
        is String -> {
            fragment.toggleLike(bean)
        }
        is BehaviorTaskResultData -> {
            fragment.toggleLike(bean)
        }
    }
}
