/*
 * Advances the short video list by one item after syncing the current binding.
 */
package com.jz.jzdj.ui.fragment

/**
 * 滚动到当前位置的下一项，仅当下一项不超过适配器给出的上限时才滚动。
 */
class ScrollToNextAction(private val fragment: AiVideoFragment) : ()->Unit {
    override fun invoke() {
            val d = fragment
            d.syncCurrentBinding()
            // Negative positions count as 0. With currCurrPos -1, nextPos is 1 and scrolls only if
            // findLastNormalIndex is at least 1. With no adapter the limit is 0.
            val currentPos = d.currCurrPos.takeIf { it >= 0 } ?: 0
            val nextPos = currentPos + 1
            val tailIdx = d.adapter?.findLastNormalIndex() ?: 0
            if (nextPos > tailIdx) return
            d.binding.shortVideoRV.smoothScrollToPosition(nextPos)
    }
}
