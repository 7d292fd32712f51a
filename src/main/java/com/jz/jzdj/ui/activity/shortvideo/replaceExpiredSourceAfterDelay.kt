/*
 * Waits 300 ms, then replaces the source at expiredPosition, passing false.
 */
package com.jz.jzdj.ui.activity.shortvideo

import kotlinx.coroutines.delay

/** 延迟 300ms 后替换指定位置的播放源。 */
internal suspend fun ShortVideoActivity2.replaceExpiredSourceAfterDelay(expiredPosition: Int) {
    delay(300)
    replaceExpiredSource(false, expiredPosition)
}
