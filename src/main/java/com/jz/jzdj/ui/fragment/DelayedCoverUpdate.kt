/*
 * After a 300 ms suspending delay, hides the cover at one position, so run must be called from a
 * coroutine.
 */
package com.jz.jzdj.ui.fragment

import kotlinx.coroutines.delay

/**
 * 延迟 300ms 后隐藏 position 处的封面。
 */
class DelayedCoverUpdate(private val fragment: AiVideoFragment, private val position: Int) {

    suspend fun run() {
        delay(300)
        fragment.setCoverVisible(false, position)
    }
}
