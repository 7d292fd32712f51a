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
class WebviewRewardAdListener(
    val helper: WebviewJSBindHelper,
) : RewardAdManager.RewardAdListener {

    /** Whether the user was rewarded during this ad cycle. */
    var rewarded: Boolean = false

    /**
     * On load failure the page gets code 300 with the status bar height as a string; unlike
     * onAdClose, the callback is kept.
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
        // A null ad or a null ecpm ends here, so neither the page nor the report state hears about
        // this show.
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
        // Only ever set to true here; onAdClose reads it to choose the status.
        rewarded = true
        ActiveReportPresent.instance.finishWatchVideoAd()
    }

    /** On close: notify web side and post a hint if the user was not rewarded. */
    override fun onAdClose() {
        helper.dWebView?.f("onAdClose")
        if (!rewarded) {
            helper.dWebView?.post(WatchFullRewardHintRunnable())
        }
        // Status 4 means the reward was earned and 6 means it was not.
        val status = if (rewarded) 4 else 6
        val json = toJson(JSBean(200, status))
        helper.onReceivedTitleCallback?.complete(json)
        // Cleared after completing, so events from later ads cannot complete the same callback
        // again.
        helper.onReceivedTitleCallback = null
    }

    override fun onLoaded() {
        // no-op
    }
}
