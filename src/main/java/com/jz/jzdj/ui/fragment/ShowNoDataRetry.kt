package com.jz.jzdj.ui.fragment

import status.CollectionCallback

/** The empty page's button on the AI feed: loads the AI recommendations again. */
class ShowNoDataRetry(private val fragment: AiVideoFragment) : CollectionCallback {
    override fun onRefresh() {
        fragment.viewModel.theaterRecommend(true)
    }
}
