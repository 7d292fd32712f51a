/*
 * Submits a behavior task with the item's is_like state and updates the item from the result.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.data.response.TheaterDetailItemBean

suspend fun ShortVideoActivity2.theaterLike(itemBean: TheaterDetailItemBean) {
    when (val result = viewModel.doBehaviorTask(itemBean.id, 2, itemBean.is_like)) {
        is Unit -> {
            itemBean.likeVO?.enable(enabled = true)
        }

        is BehaviorTaskResultData, is String -> {
            ShortVideoActivity2.toggleLike(this, itemBean)
        }
    }
}
