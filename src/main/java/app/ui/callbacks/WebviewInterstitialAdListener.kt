package app.ui.callbacks

import com.google.gson.JsonObject
import com.jz.ad.core.model.AbstractAd
import com.jz.jzdj.app.presenter.ActiveReportPresent
import com.jz.jzdj.data.response.JSBean
import com.jz.jzdj.ui.activity.WebviewJSBindHelper
import com.lib.common.ext.toJson
import ad.loader.RewardAdManager

/**
 * Reward ad listener that reports the ad result back to the web page.
 */
class WebviewInterstitialAdListener(
    val helper: WebviewJSBindHelper,
) : RewardAdManager.RewardAdListener {

    /** Whether the user was rewarded during this ad cycle. */
    var rewarded: Boolean = false

    /**
     * A load failure sends code 300 and the status bar height as a string; the callback is not
     * cleared.
     */
    override fun onLoadFail() {
        val statusHeight = helper.statusBarHeight
        val errorJson = toJson(
            JSBean(
                300,
                statusHeight.toString()
            )
        )
        helper.onReceivedTitleCallback?.complete(errorJson)
    }

    override fun onAdShowCallback(ad: AbstractAd<*>?) {
        // Returns early when the ad or its ecpm is null, which skips the page callback and both
        // reports.
        val ecpm = ad?.ecpm ?: return
        helper.onReceivedTitleCallback?.apply {
            val json = JsonObject()
            json.addProperty("ecpm", ecpm)
            setProgressData(JSBean.success(json))
        }
        helper.updateAdReportState(ecpm.toString())
        ActiveReportPresent.instance.exposeVideoAd()
    }

    /** Reward ad: when user completes watching, set rewarded flag. */
    override fun onRewarded() {
        // Nothing in the shown code sets this back to false; onAdClose uses it to pick the status.
        rewarded = true
        ActiveReportPresent.instance.finishWatchVideoAd()
    }

    /** On close: notify web side and post a hint if the user was not rewarded. */
    override fun onAdClose() {
        helper.dWebView?.f("onAdClose")
        if (!rewarded) {
            // Only a close without a reward posts the hint, here WatchFullRewardHintRunnable2.
            helper.dWebView?.post(WatchFullRewardHintRunnable2())
        }
        // 4 = rewarded, 6 = closed without a reward.
        val status = if (rewarded) 4 else 6
        val json = toJson(JSBean(200, status))
        helper.onReceivedTitleCallback?.complete(json)
        // Dropped once completed so the page is answered only once per request.
        helper.onReceivedTitleCallback = null
    }

    override fun onLoaded() {
        // no-op
    }
}
