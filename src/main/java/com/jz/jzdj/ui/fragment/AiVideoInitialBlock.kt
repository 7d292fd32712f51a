/*
 * Requests theater recommendations from the fragment's view model, passing true.
 */
package com.jz.jzdj.ui.fragment

class AiVideoInitialBlock(private val fragment: AiVideoFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.theaterRecommend(true)
    }
}
