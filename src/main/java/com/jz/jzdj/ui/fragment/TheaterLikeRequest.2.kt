/*
 * Sends a like request with the bean's current like state through the fragment's view model. The
 * bean is then updated according to the result's type.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.ui.viewmodel.RecommendVideoListViewModel

internal suspend fun VideoFragment.onTheaterLikeRequest(bean: RecommendVideoBean) {
    when (val data = (viewModel as RecommendVideoListViewModel).like(bean.targetId, bean.kind, bean.is_like())) {
        // Unit only re-enables the like view; a String or BehaviorTaskResultData flips the like
        // state, and any other type does nothing.
        Unit -> {
            bean.likeVO?.enable(true)
        }
        is String -> {
            bean.toggleLike(this)
        }
        is BehaviorTaskResultData -> {
            bean.toggleLike(this)
        }
    }
}
