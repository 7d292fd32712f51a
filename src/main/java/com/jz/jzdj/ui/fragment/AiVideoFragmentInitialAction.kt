/*
 * When invoked, asks the fragment's view model for the AI-recommended theater list.
 */
package com.jz.jzdj.ui.fragment

internal class AiVideoFragmentInitialAction(
    private val fragment: AiVideoFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.theaterRecommend(isAiRecommendation = true)
    }
}
