/*
 * Restores the view model's chosen speed after refreshing the controls. It applies the speed to
 * the tracker's engine if one exists, passes the rate to the danmaku player and clears the
 * speed-changed flag.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.app.player.barrage.BarragePlayController
import com.jz.jzdj.app.player.speed.SpeedController

/**
 * 恢复当前倍速播放设置
 *
 * @param activity ShortVideoActivity2 实例
 */
internal class SpeedRateResetAction(private val activity: ShortVideoActivity2) : () -> Unit {
    override fun invoke() {
        val self = activity
        self.refreshControlsState(0)

        val viewModel = self.viewModel
        val engine = self.pageTracker.engine
        val currentSpeed = viewModel.requireSpeedRate()

        if (engine != null) {
            SpeedController.applyPlaybackSpeed(engine, currentSpeed)
        }

        val speedUiController = SpeedController.uiController
        // The tip hides only when this decrement brings showCount to exactly 0, so other
        // outstanding shows keep it visible.
        speedUiController.showCount--
        if (speedUiController.showCount == 0) {
            speedUiController.tipView?.hide()
        }

        val speedFloat = currentSpeed.rate * 1.0f
        BarragePlayController.danmakuPlayer?.updatePlaySpeed(speedFloat)

        viewModel.isSpeedChanged = false
    }
}
