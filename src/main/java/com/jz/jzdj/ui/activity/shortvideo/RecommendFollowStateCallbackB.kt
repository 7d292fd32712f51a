/*
 * Handles a LottieStateView selection change in the same way: it re-syncs follow info on the
 * holder's recommendBean and sets followVO enable to true, and skips both when the bean is null.
 */
package com.jz.jzdj.ui.activity.shortvideo

import app.player.VideoItem
import com.drake.brv.BindingAdapter
import com.jz.jzdj.ui.view.LottieStateView

class RecommendFollowStateCallbackB(private val holder: BindingAdapter.BindingViewHolder) :
    LottieStateView.OnSelectChangedListener {
    override fun onSelectChanged() {
        holder.getModel<VideoItem>().recommendBean?.apply {
            syncBindingFollowInfo()
            followVO?.enable?.set(true)
        }
    }
}
