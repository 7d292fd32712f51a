package com.jz.jzdj.ui.fragment

internal class CreateAdapterScrollClick(private val fragment: VideoFragment) : Function0<Unit> {
    override fun invoke() {
        val d = fragment
        d.stopAdAutoJump()
        // A negative currentIndex counts as 0, so the target becomes 1. The list scrolls only
        // while that target is at or below the last normal index.
        val index = d.currentIndex.takeIf { it >= 0 }
        val nextIndex = (index ?: 0) + 1
        val lastNormalIndex = d.adapter?.findLastNormalIndex() ?: 0
        if (nextIndex <= lastNormalIndex) {
            d.binding.shortVideoRV.smoothScrollToPosition(nextIndex)
        }
    }
}
