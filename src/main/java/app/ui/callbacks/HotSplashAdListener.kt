/*
 * Finishes HotSplashActivity through finishWithMinDelay when the splash ad is clicked, skipped or
 * closed (passing true) or fails to load (passing false). Every override calls the adapter's base
 * method first. A click also cancels the activity's splashJob and clears it before finishing.
 */
package app.ui.callbacks

import android.view.View
import com.jz.ad.ISplashAdListener
import com.jz.ad.core.model.AbstractAd
import com.jz.jzdj.ui.activity.HotSplashActivity

internal class HotSplashAdListener(private val activity: HotSplashActivity) :
    ISplashAdListener.ISplashAdListenerAdapter() {
    override fun onAdShowCallback(ad: AbstractAd<*>?) {
        super.onAdShowCallback(ad)
    }

    override fun onAdClicked(
        clickZoneView: View?,
        ad: AbstractAd<*>?,
        isButtonClicked: Boolean
    ) {
        super.onAdClicked(clickZoneView, ad, isButtonClicked)
        activity.splashJob?.cancel()
        activity.splashJob = null
        HotSplashActivity.finishWithMinDelay(activity, true)
    }

    override fun onAdSkipped(ad: AbstractAd<*>?) {
        super.onAdSkipped(ad)
        HotSplashActivity.finishWithMinDelay(activity, true)
    }

    override fun onAdClose(ad: AbstractAd<*>?) {
        super.onAdClose(ad)
        HotSplashActivity.finishWithMinDelay(activity, true)
    }

    override fun onLoadFail() {
        super.onLoadFail()
        HotSplashActivity.finishWithMinDelay(activity, false)
    }
}
