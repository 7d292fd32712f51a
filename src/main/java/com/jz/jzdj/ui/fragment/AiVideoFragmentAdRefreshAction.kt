package com.jz.jzdj.ui.fragment

/**
 * Given to the ad helper as its third callback (after a click): cancels the pending ad auto-jump.
 */
internal class AiVideoFragmentAdRefreshAction(
    private val fragment: AiVideoFragment
) : () -> Unit {
    override fun invoke() {
        fragment.stopAdAutoJump()
    }
}
