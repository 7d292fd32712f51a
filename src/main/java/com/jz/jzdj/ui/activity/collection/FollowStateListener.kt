package com.jz.jzdj.ui.activity.collection

import com.drake.brv.BindingAdapter
import com.jz.jzdj.ui.view.LottieStateView
import app.player.VideoItem

// 同步追剧信息并重新启用追剧

internal class FollowStateListener(
    private val holder: BindingAdapter.BindingViewHolder
) : LottieStateView.OnSelectChangedListener {
    override fun onSelectChanged() {
        // The cast throws if holder.getModel() is not a VideoItem; a null video skips both steps.
        val video = (holder.getModel() as VideoItem).bean
        video?.syncBindingFollowInfo()
        video?.followVO?.enable?.set(true)
    }
}
