package com.jz.jzdj.ui.fragment

/**
 * Given to the ad helper as onAdRefresh. Reloads the ad feed.
 */
internal class AiVideoFragmentAdRefreshAction(
    private val fragment: AiVideoFragment
) : () -> Unit {
    override fun invoke() {
        fragment.loadAdFeed()
    }
}
