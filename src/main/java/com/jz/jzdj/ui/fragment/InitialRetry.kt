package com.jz.jzdj.ui.fragment

import status.CollectionCallback

/** The status view's button before the AI feed's first load: loads the AI recommendations. */
class InitialRetry(private val fragment: AiVideoFragment) : CollectionCallback {
    override fun onRefresh() {
        fragment.viewModel.theaterRecommend(true)
    }
}
