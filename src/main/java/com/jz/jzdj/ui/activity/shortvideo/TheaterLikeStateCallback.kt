/*
 * On a LottieStateView selection change, this calls syncBindingLikeInfo on the holder's VideoItem
 * theaterItem and sets likeVO enable to true. It always enables binding.retryView afterwards,
 * whether or not theaterItem is null.
 */
package com.jz.jzdj.ui.activity.shortvideo

import app.player.VideoItem
import com.drake.brv.BindingAdapter
import com.jz.jzdj.databinding.HolderPlayVideoDetailV2Binding
import com.jz.jzdj.ui.view.LottieStateView

class TheaterLikeStateCallback(
    private val holder: BindingAdapter.BindingViewHolder,
    private val binding: HolderPlayVideoDetailV2Binding
) : LottieStateView.OnSelectChangedListener {
    override fun onSelectChanged() {
        holder.getModel<VideoItem>().theaterItem?.apply {
            syncBindingLikeInfo()
            likeVO?.enable?.set(true)
        }
        binding.retryView.isEnabled = true
    }
}
