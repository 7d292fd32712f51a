/*
 * Counts down the config's seconds, ticking only while resumed, then unlocks swiping and may
 * finish an auto jump to the next episode.
 */
package com.jz.jzdj.ui.activity.shortvideo

import kotlinx.coroutines.delay

/**
 * 开始滑动倒计时
 */
suspend fun ShortVideoActivity2.startScrollTimer() {
    val config = adDrawConfigHolder.config
    // No config yields -1, so no countdown runs.
    var countdown = config?.disable_slide_time?.toLong() ?: -1L
    binding.tvScrollCountdown.text = "${countdown}s"

    // 只有在倒计时时间大于等于0时才开始倒计时
    if (countdown >= 0) {
        delay(1000)
        while (true) {
            // While paused the value holds, so at zero the end branch repeats each second.
            if (isResume) {
                countdown--
            }

            // 倒计时未结束时显示剩余时间，结束后解除滑动限制
            if (countdown > 0) {
                // 更新UI显示剩余时间
                binding.tvScrollCountdown.text = "${countdown}s"
            } else {
                logScrollDebug("倒计时结束")

                // 解除滑动禁止
                ShortVideoActivity2.stopScrollTimer(this)

                // 如果是自动跳集状态，继续跳转
                if (isAutoJumping) {
                    // 检查当前位置是否还在有效范围内
                    val maxPosition = adapter?.findLastPlayerIndex() ?: 0
                    if (currentPosition < maxPosition) {
                        // 移动到下一集
                        binding.episodeList.smoothScrollToPosition(currentPosition + 1)
                    }
                    isAutoJumping = false
                }
            }

            // Starting at 3, the label shows 3s, 2s, 1s; the end branch runs at 0 and again at -1
            // before exiting.
            if (countdown < 0) {
                break
            } else {
                delay(1000)
            }
        }
    }
}
