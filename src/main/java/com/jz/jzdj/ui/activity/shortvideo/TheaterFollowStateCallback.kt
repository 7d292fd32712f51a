/*
 * On a LottieStateView selection change, this re-syncs follow info on the adapter's theaterDetail
 * and re-enables followVO. It then enables binding.loadingView even when theaterDetail is null.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.databinding.HolderPlayVideoDetailV2Binding
import com.jz.jzdj.ui.view.LottieStateView

class TheaterFollowStateCallback(
    private val adapter: VideoDetailAdapter,
    private val binding: HolderPlayVideoDetailV2Binding
) :
    LottieStateView.OnSelectChangedListener {
    override fun onSelectChanged() {
        val model = adapter.theaterDetail
        model?.apply {
            syncBindingFollowInfo()
            followVO?.enable?.set(true)
        }
        binding.loadingView.isEnabled = true
    }
}
