/*
 * Separates single taps from double taps on the current video. The first call waits 300 ms, and a
 * second call inside that window sees clickCount 2 and takes the like branch.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.response.RecommendVideoBean
import kotlinx.coroutines.delay

// 点击事件处理
internal suspend fun onItemClick(fragment: AiVideoFragment, position: Int, bean: RecommendVideoBean?) {
    fragment.clickCount++
    if (fragment.clickCount == 1) {
        delay(300)
    } else { // 快速点击，取消单次点击的播放暂停
        fragment.job?.cancel()
    }
    // This is checked after the wait, so a tap is dropped if the current position changed
    // meanwhile.
    if (position != fragment.currCurrPos) {
        fragment.clickCount = 0
        fragment.job?.cancel()
        return
    }
    if (fragment.clickCount == 1) { // 单次点击
        when {
            fragment.videoController.B() -> fragment.pauseVideo(3)
            fragment.videoController.A() -> fragment.resumeVideo()
        }
    } else { // 双击点赞
        bean?.let {
            // 已点赞的话就不能双击点赞
            if (it.is_like == false) {
                fragment.doubleClickLike(it)
            }
        }
    }
    // Without this reset the next tap would start counting at 2 and be handled as a double tap.
    fragment.clickCount = 0 // 必须执行
}
