/*
 * Cancels the pending ending hide, updates the controls and the current item, then hands the
 * engine and viewGroup to the view model so it can restore speed and show the tip.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.view.ViewGroup

/** 倍速控制回调：取消 hideEndingJob、隐藏控件、刷新当前条目，并在 viewGroup 中展示倍速提示。 */
internal class SpeedControlResetAction(
    private val host: ShortVideoActivity2,
    private val viewGroup: ViewGroup,
) : () -> Unit {
    override fun invoke() {
        val activity = host
        activity.hideEndingJob?.cancel()

        activity.refreshControlsState(8)
        ShortVideoActivity2.refreshCurrentItem(activity, 3)

        val viewModel = activity.viewModel
        val parent = viewGroup
        viewModel.restoreSpeed(activity.pageTracker.engine, parent)
    }
}
