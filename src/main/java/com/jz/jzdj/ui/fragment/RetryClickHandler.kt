package com.jz.jzdj.ui.fragment

/** The retry button of a failed page in the AI feed: loads the AI recommendations again. */
class RetryClickHandler(private val fragment: AiVideoFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.theaterRecommend(true)
    }
}
