/*
 * Drives the cold-start splash from ad callbacks, leaving for the main screen through
 * markReadyToMain. A click sets pendingAdShow, so a later skip or close that arrives while the
 * activity is paused returns without leaving. The page track records whether the ad was shown,
 * when it was shown and whether it was clicked.
 */
package app.listeners

import android.os.SystemClock
import android.view.View
import com.jz.ad.ISplashAdListener
import com.jz.ad.core.model.AbstractAd
import com.jz.jzdj.ui.WelfareWebViewPreinitHelper
import com.jz.jzdj.ui.activity.SplashActivity

class SplashAdListener(
    private val activity: SplashActivity,
    private val startTime: Long
) : ISplashAdListener.ISplashAdListenerAdapter() {
    override fun onLoadFail() {
        super.onLoadFail()
        val currentTime = SystemClock.elapsedRealtime()
        val backInterval = currentTime - startTime
        // A failure within 500 ms of startTime posts a SplashActivityTask of kind 1 after another
        // 500 ms. For example, failing at 200 ms posts the task, while failing at 800 ms goes
        // straight to markReadyToMain.
        if (backInterval < 500) {
            (activity.binding).splashContainer.postDelayed(SplashActivityTask(activity, 1), 500)
        } else {
            activity.markReadyToMain()
        }
    }

    override fun onAdShowCallback(ad: AbstractAd<*>?) {
        super.onAdShowCallback(ad)
        activity.pageTrack.apply {
            isAdShown = true
            adShowTime = SystemClock.elapsedRealtime()
        }
        // touch both lazy values so they are created while the ad is showing
        WelfareWebViewPreinitHelper.firstWebView.value
        WelfareWebViewPreinitHelper.secondWebView.value
    }

    override fun onAdSkipped(ad: AbstractAd<*>?) {
        super.onAdSkipped(ad)
        // Both flags must be set to stay: a clicked ad with the activity still resumed, or an
        // unclicked ad, moves on at once.
        if (activity.pendingAdShow && activity.paused) return
        activity.markReadyToMain()
    }

    override fun onAdRenderFail(ad: AbstractAd<*>?, code: Int, message: String?) {
        super.onAdRenderFail(ad, code, message)
        // A render failure moves on at once, with no pending or paused check.
        activity.markReadyToMain()
    }

    override fun onAdClose(ad: AbstractAd<*>?) {
        super.onAdClose(ad)
        if (activity.pendingAdShow && activity.paused) return
        activity.markReadyToMain()
    }

    override fun onAdClicked(view: View?, ad: AbstractAd<*>?, p2: Boolean) {
        super.onAdClicked(view, ad, p2)
        // Marking the click first lets the skip and close callbacks see pendingAdShow. The ad
        // timeout job is also cancelled and dropped.
        activity.pendingAdShow = true
        activity.adTimeoutJob?.cancel(null)
        activity.adTimeoutJob = null
        activity.pageTrack.isAdClicked = true
    }
}
