/*
 * Handles a LottieStateView selection change by re-syncing like info on the holder's recommendBean
 * and setting likeVO enable to true, with nothing done when the bean is null.
 */
package com.jz.jzdj.ui.activity.shortvideo

import app.player.VideoItem
import com.drake.brv.BindingAdapter
import com.jz.jzdj.ui.view.LottieStateView

class RecommendLikeStateCallbackB(private val holder: BindingAdapter.BindingViewHolder) :
    LottieStateView.OnSelectChangedListener {
    override fun onSelectChanged() {
        holder.getModel<VideoItem>().recommendBean?.apply {
            syncBindingLikeInfo()
            likeVO?.enable?.set(true)
        }
    }
}
