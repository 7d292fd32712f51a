package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.response.RecommendVideoBean
import kotlinx.coroutines.delay

/**
 * 处理 item 点击的协程：防抖等待双击、播放控制、点赞。
 *
 * 流程：
 * 1. 递增 pendingPosition 作为点击计数器
 * 2. 第一次点击：等待 300ms，期间没有再次点击则为单击
 * 3. 单击：根据播放状态 replay 或 stop
 * 4. 双击：取消等待的协程，未点赞时执行点赞
 * 5. 点击的视频不是当前视频时重置 pendingPosition = 0 后直接返回，否则最后重置 pendingPosition = 0
 */
internal suspend fun HotVideoListFragment.handleItemClick(
    position: Int, content: RecommendVideoBean?
) {
    // Each tap bumps the counter. Only the first tap of a burst waits 300 ms before it can act as
    // a single tap.
    pendingPosition++
    if (pendingPosition == 1) {
        delay(300)
    } else {
        retryJob?.cancel()
    }
    // 点击的视频不是当前播放的视频，忽略
    if (position != currentPosition) {
        pendingPosition = 0
        retryJob?.cancel()
        return
    }
    // A value of 1 means no second tap arrived during the wait.
    if (pendingPosition == 1) {
        if (playerEngine.isEnded()) {
            // A finished video replays, a playing one stops, and a paused one is left as is.
            replayCurrent(3)
        } else if (playerEngine.isPlaying) {
            stopPlayback()
        }
    } else {
        if (content?.is_like == false) {
            content.requestLikeAction()
        }
    }
    // Resetting lets the next tap start a new burst.
    pendingPosition = 0
}
