/*
 * Click action that cancels the job held in adJob3, hides the controls, restarts a three-second
 * idle countdown and applies the speed to the player and its container.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.view.View
import android.view.ViewGroup

class InitSpeedControl2(
    private val activity: ShortVideoActivity2,
    private val group: ViewGroup
) :
    () -> Unit {
    override fun invoke() {
        activity.adJob3?.cancel()
        activity.refreshControlsState(View.GONE)
        ShortVideoActivity2.showIdleCountdown(activity = activity, 3)
        activity.viewModel.applySpeed(
            binding = group,
            player = activity.pageTracker.engine
        )
    }
}
