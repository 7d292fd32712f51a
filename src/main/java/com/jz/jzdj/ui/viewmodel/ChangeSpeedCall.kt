/*
 * Applies a speed to the player if it exists, stores it on the view model, and shows a speed tip
 * that this call may hide 1.5 seconds later.
 */
package com.jz.jzdj.ui.viewmodel

import android.view.ViewGroup
import com.jz.jzdj.app.player.speed.SpeedController
import com.jz.jzdj.app.player.speed.data.SpeedRate
import com.ss.ttvideoengine.TTVideoEngine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class ChangeSpeedCall(
    private val vidPlayer: TTVideoEngine?,
    private val viewModel: ShortVideoViewModel,
    private val rate: SpeedRate,
    private val root: ViewGroup
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vidPlayer?.let { SpeedController.applyPlaybackSpeed(vidPlayer, rate) }
        viewModel.currentSpeedRate = rate
        SpeedController.showSpeedTip(root, rate, false)
        
        // 延时
        delay(1500L)
        // The tip is hidden only when no later speed change still shows it
        val uiController = SpeedController.uiController
        // Each call lowers the shared showCount once, after its delay. The tip is hidden only when
        // that lowers the count to 0, for example from 1 to 0 but not from 2 to 1.
        if (--uiController.showCount == 0) {
            uiController.tipView?.hide()
        }
    }
}
