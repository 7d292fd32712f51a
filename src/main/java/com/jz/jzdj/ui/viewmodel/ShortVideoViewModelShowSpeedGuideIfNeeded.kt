/*
 * Adds the speed guide to the given container when SpeedController asks for it, then removes it
 * after suspending for three seconds.
 */
package com.jz.jzdj.ui.viewmodel

import android.view.ViewGroup
import com.jz.jzdj.app.player.speed.SpeedController
import kotlinx.coroutines.delay

internal suspend fun showSpeedGuideIfNeeded(
        playPanePlayerContainer: ViewGroup
    ) {
    if (SpeedController.shouldShowGuide()) {
        // 添加引导
        SpeedController.addGuide(playPanePlayerContainer)
        // 3秒后移除引导
        delay(3000)
        SpeedController.removeGuide()
    }
}
