/*
 * Ends the hot-start splash screen from ad callbacks: a load failure finishes it with false, while
 * a close, skip or click finishes it with true. Showing the ad only forwards to the adapter.
 */
package app.listeners

import android.view.View
import com.jz.ad.ISplashAdListener
import com.jz.ad.core.model.AbstractAd
import com.jz.jzdj.ui.activity.HotSplashActivity

class HotSplashAdListener(private val activity: HotSplashActivity) : ISplashAdListener.ISplashAdListenerAdapter() {
    override fun onAdShowCallback(ad: AbstractAd<*>?) {
        super.onAdShowCallback(ad)

    }

    override fun onLoadFail() {
        super.onLoadFail()
        HotSplashActivity.finishSplash(activity, false)
    }

    override fun onAdClose(ad: AbstractAd<*>?) {
        super.onAdClose(ad)
        HotSplashActivity.finishSplash(activity, true)
    }

    override fun onAdClicked(view: View?, ad: AbstractAd<*>?, p2: Boolean) {
        super.onAdClicked(view, ad, p2)
        // The timeout job is cancelled and dropped before finishing.
        activity.timeoutJob?.cancel(null)
        activity.timeoutJob = null
        HotSplashActivity.finishSplash(activity, true)
    }

    override fun onAdSkipped(ad: AbstractAd<*>?) {
        super.onAdSkipped(ad)
        HotSplashActivity.finishSplash(activity, true)
    }
}
