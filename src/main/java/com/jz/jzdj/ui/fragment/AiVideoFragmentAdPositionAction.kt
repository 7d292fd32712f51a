package com.jz.jzdj.ui.fragment

internal class AiVideoFragmentAdPositionAction(
    private val fragment: AiVideoFragment,
    private val itemIndex: Int
) : () -> Unit {
    override fun invoke() {
        val layoutManager = fragment.layoutManager
        // Same rule as the show action: sync now if not dragging or current. Otherwise
        // pendingAdSync defers it.
        val canSyncDirectly = (layoutManager != null && !layoutManager.isDragging) || itemIndex == fragment.currCurrPos
        if (canSyncDirectly) {
            fragment.pendingAdSync = false
            fragment.processPendingAdSync(itemIndex)
            return
        }

        fragment.pendingAdSync = true
    }
}
