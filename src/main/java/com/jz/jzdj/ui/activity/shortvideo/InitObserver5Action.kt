/*
 * Runs the tip-dialog flow for delivery users: it pauses playback, waits for the index chosen in
 * the dialog, and may load a welfare reward before a three-second idle countdown restarts. Index 1
 * loads the reward at once. Index 2 first waits for a login result and loads the reward only if
 * login succeeds. Any other index just restarts the countdown. Every branch ends by restarting the
 * countdown.
 */
package com.jz.jzdj.ui.activity.shortvideo

import androidx.lifecycle.lifecycleScope
import com.jz.dldj.R
import com.jz.jzdj.app.presenter.DeliveryUserPresent
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel
import com.lib.common.ext.showToast
import com.lib.common.util.Toaster
import kotlinx.coroutines.launch
import utils.logWarn

suspend fun InitObserver5Action(activity: ShortVideoActivity2) {
    // When the flag is off, nothing is launched and playback is left as it is.
    if (DeliveryUserPresent.tipDialogEnabled) {
        // The coroutine runs in the activity's lifecycle scope, so this function returns before
        // the dialog is answered.
        activity.lifecycleScope.launch {
            activity.pausePlayback()
            val index = DeliveryUserPresent.showTipDialog(activity)
            when (index) {
                1 -> {
                    val result = (activity.viewModel as ShortVideoViewModel).loadNewWelfare()
                    if (result.isSuccessful) {
                        // The success toast waits until the activity is resumed, so it does not
                        // appear while the activity is paused.
                        activity.lifecycleScope.launchWhenResumed {
                            Toaster.show("领取成功", false, R.mipmap.icon_toast_success, 17)
                        }
                    } else {
                        showToast(result.msg)
                    }
                    ShortVideoActivity2.showIdleCountdown(activity = activity, 3)
                }

                2 -> {
                    // Suspends until the login outcome arrives. A failed login skips the reward
                    // load.
                    val loginSuccess = DeliveryUserPresent.awaitLoginResult(activity)
                    "loginSuccess$loginSuccess".logWarn("suspendCancellableCoroutine")
                    if (loginSuccess) {
                        val result =
                            (activity.viewModel as ShortVideoViewModel).loadNewWelfare()
                        if (result.isSuccessful) {
                            activity.lifecycleScope.launchWhenResumed {
                                Toaster.show("领取成功", false, R.mipmap.icon_toast_success, 17)
                            }
                        } else {
                            showToast(result.msg)
                        }
                        ShortVideoActivity2.showIdleCountdown(activity = activity, 3)
                    } else {
                        ShortVideoActivity2.showIdleCountdown(activity = activity, 3)
                    }
                }

                else -> {
                    ShortVideoActivity2.showIdleCountdown(activity = activity, 3)
                }
            }
        }
    }
}
