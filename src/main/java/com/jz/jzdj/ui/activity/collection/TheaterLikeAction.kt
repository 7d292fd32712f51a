/*
 * Sends a like request for a theater item through the activity's view model and reacts to the type
 * of result it returns.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.data.response.RecommendVideoBean

/** Sends the like request for [bean] and handles its result. */
suspend fun VideoCollectionDetailsActivity.likeTheater(bean: RecommendVideoBean) {
    val result = viewModel.like(bean.targetId, bean.kind, bean.is_like)
    // A Unit result re-enables the like control. A String or a BehaviorTaskResultData both show
    // the task result. Any other value, null included, does nothing.
    if (result is Unit) {
        bean.likeVO?.enable(true)
    } else if (result is String) {
        VideoCollectionDetailsActivity.showTaskResult(bean, this)
    } else if (result is BehaviorTaskResultData) {
        VideoCollectionDetailsActivity.showTaskResult(bean, this)
    }
}
