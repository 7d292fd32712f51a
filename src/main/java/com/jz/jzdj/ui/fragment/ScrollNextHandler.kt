/*
 * Stops ad auto-jump and smooth-scrolls to the item after currentIndex. A negative index counts as
 * 0, and nothing scrolls past the last item or when there is no adapter.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.databinding.FragmentVideoBinding

class ScrollNextHandler(private val fragment: VideoFragment) : () -> Unit {
    override fun invoke() {
        fragment.stopAdAutoJump()
        val nextIndex = (fragment.currentIndex.takeIf { it >= 0 } ?: 0) + 1
        val itemCount = fragment.adapter?.itemCount ?: 0
        if (nextIndex < itemCount) {
            (fragment.binding as FragmentVideoBinding).shortVideoRV.smoothScrollToPosition(nextIndex)
        }
    }
}
