/*
 * After enterImmersiveModeTime, runs onHideCountDownEnd and then refreshControlsState(8);
 * cancelling during the delay skips both.
 */
package com.jz.jzdj.ui.activity.shortvideo

import kotlinx.coroutines.delay

/**
 * 延时后执行
 */
suspend fun ShortVideoActivity2.hideViewCountDown() {
    delay(enterImmersiveModeTime)
    onHideCountDownEnd()
    refreshControlsState(8)
}
