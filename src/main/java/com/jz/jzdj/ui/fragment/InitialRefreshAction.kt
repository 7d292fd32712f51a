/*
 * Callback that asks the fragment's view model for theater recommendations, passing false.
 */
package com.jz.jzdj.ui.fragment

import kotlin.jvm.functions.Function0

internal class InitialRefreshAction(private val fragment: VideoFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.theaterRecommend(false)
    }
}
