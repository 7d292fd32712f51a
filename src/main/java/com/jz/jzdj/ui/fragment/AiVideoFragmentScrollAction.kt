/*
 * Stops the ad auto-jump and smooth-scrolls the list to the next item.
 */
package com.jz.jzdj.ui.fragment

internal class AiVideoFragmentScrollAction(private val fragment: AiVideoFragment) : () -> Unit {
    override fun invoke() {
        fragment.stopAdAutoJump()
        // A negative currCurrPos counts as 0, so -1 targets index 1. There is no scroll past the
        // last item or when there is no adapter.
        val currentIndex = (fragment.currCurrPos.takeIf { it >= 0 } ?: 0) + 1
        if (currentIndex < (fragment.adapter?.itemCount ?: 0)) {
            fragment.binding.shortVideoRV.smoothScrollToPosition(currentIndex)
        }
    }
}
