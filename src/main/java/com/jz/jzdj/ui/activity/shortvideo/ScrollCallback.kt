/*
 * Handles closing a draw ad: it stops ad auto-jump and the scroll timer, then moves one item down
 * the list.
 */
package com.jz.jzdj.ui.activity.shortvideo


val ShortVideoActivity2.scrollCallback: Function0<Unit>
    get() = {
        logScrollDebug("onCloseDrawAdClick ")
        stopAdAutoJump()
        ShortVideoActivity2.stopScrollTimer(this)
        val nextIndex = (currentPosition.takeIf { it >= 0 } ?: 0) + 1
        val lastPlayerIndex = adapter?.findLastPlayerIndex() ?: 0
        val shouldScroll = nextIndex < lastPlayerIndex
        if (shouldScroll) {
            // Scrolls only when nextIndex is below lastPlayerIndex; e.g. position -1 counts as 0,
            // which gives nextIndex 1 and needs lastPlayerIndex of 2 or more.
            binding.episodeList.smoothScrollToPosition(nextIndex)
        }
    }
