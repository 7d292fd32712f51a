package com.jz.jzdj.ui.fragment

internal class AiVideoFragmentAdPositionAction(
    private val fragment: AiVideoFragment,
    private val itemIndex: Int
) : () -> Unit {
    override fun invoke() {
        val layoutManager = fragment.layoutManager
        // Same rule as the show action: sync now if not dragging or current. Otherwise
        // needJumpNextPositionWhenIdle defers it.
        val canSyncDirectly = (layoutManager != null && !layoutManager.isDragging) || itemIndex == fragment.currCurrPos
        if (canSyncDirectly) {
            fragment.needJumpNextPositionWhenIdle = false
            fragment.autoScrollIfNeeded(itemIndex)
            return
        }

        fragment.needJumpNextPositionWhenIdle = true
    }
}
