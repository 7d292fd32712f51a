package com.jz.jzdj.ui.fragment

import utils.logVerbose

internal class AiVideoFragmentAdMovingAction(
    private val fragment: AiVideoFragment,
    private val itemIndex: Int
) : () -> Unit {
    override fun invoke() {
        val layoutManager = fragment.layoutManager
        logVerbose("isMoving=${layoutManager?.isDragging}", "ShortVideoActivity2")

        // Shows at once if the list is not being dragged or the ad is the current item. A null
        // layout manager allows it only for the current item. Otherwise needAutoJumpCountdownWhenIdle defers it.
        val canShowDirectly = (layoutManager != null && !layoutManager.isDragging) || itemIndex == fragment.currCurrPos
        if (canShowDirectly) {
            fragment.needAutoJumpCountdownWhenIdle = false
            fragment.startAdAutoJump()
            return
        }

        fragment.needAutoJumpCountdownWhenIdle = true
    }
}
