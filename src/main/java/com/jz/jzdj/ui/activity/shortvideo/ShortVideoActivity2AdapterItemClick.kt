/*
 * Handles a tap on a list item and uses the shared pendingCount to tell a single tap from repeated
 * taps. The first tap waits 300 ms, and a tap on a page other than the current one is dropped. A
 * lone tap plays, resumes or pauses the video depending on unlock and player state. A repeated tap
 * likes the item if it is not yet liked.
 */
package com.jz.jzdj.ui.activity.shortvideo

import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.data.response.TheaterDetailItemBean
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun ShortVideoActivity2.adapterItemClick(
    position: Int,
    bean: TheaterDetailItemBean?,
) {
    pendingCount += 1

    if (pendingCount == 1) {
        // 如果当前没有待处理的操作，延迟300ms
        delay(300)
    } else {
        // 如果已经有待处理，取消之前的定时任务
        pendingAdJob?.cancel()
    }


    if (position != currentPosition) {
        pendingAdJob?.cancel()
        pendingCount = 0
        return
    }
    // 执行实际操作
    if (pendingCount == 1) {
        val num = bean?.num ?: 0
        val unlocked = isEpisodeUnlocked(num)

        if (!unlocked) {
            resumeWithValidSource(false, null)
        } else if (!pageTracker.isActive()) {
            // stopped or paused: the tap plays on
            resumeWithValidSource(false, null)
            refreshControlsState(3)
        } else if (pageTracker.isPrepared()) {
            pageTracker.pausePlayback()
        }
    } else {
        // 连续点击：未点赞时点赞
        if (bean != null && !bean.is_like) {
            lifecycleScope.launch {
                ShortVideoActivity2.toggleLike(this@adapterItemClick, bean)
            }
        }
    }

    // Resetting the count here readies it for the next sequence of taps.
    pendingCount = 0
}
