/*
 * Runs when the speed control closes. It applies the chosen rate to the engine (when present) and
 * to the danmaku player, then clears speedPending.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.app.player.barrage.BarragePlayController
import com.jz.jzdj.app.player.speed.SpeedController

/** 倍速控制收起回调：恢复控件，把当前倍速应用到播放器与弹幕，并清除待处理标记。 */
internal class SpeedControlApplyAction(private val host: ShortVideoActivity2) : () -> Unit {
    override fun invoke() {
        val activity = host
        activity.refreshControlsState(0)
        val viewModel = activity.viewModel
        val engine = activity.pageTracker.engine
        val rate = viewModel.requireSpeedRate()
        if (engine != null) {
            SpeedController.applyPlaybackSpeed(engine, rate)
        }
        // 提示计数归零时收起倍速提示
        val tipState = SpeedController.uiController
        // The count drops on every call, so only a step from 1 to 0 hides the tip, while a count
        // at or below 0 keeps falling.
        if (--tipState.showCount == 0) {
            tipState.tipView?.hide()
        }
        BarragePlayController.danmakuPlayer?.updatePlaySpeed(rate.rate * 1.0f)
        viewModel.speedPending = false
    }
}
