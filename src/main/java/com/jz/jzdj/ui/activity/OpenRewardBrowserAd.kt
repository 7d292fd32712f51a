/*
 * Reads ad_task and slot from the payload's nested data object and asks RewardAdManager to show
 * the reward ad under a fixed placement. The task is the only extra entry passed to the ad.
 */
package com.jz.jzdj.ui.activity

import ad.loader.RewardAdManager
import app.ui.callbacks.WebviewInterstitialAdListener
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler
import org.json.JSONObject
import utils.logWarn

/**
 * Shows the reward video ad; the JS callback is kept on the helper for the ad listener.
 */
internal suspend fun openRewardBrowserAd(
    data: Any?,
    callback: CompletionHandler<String>?,
    api: WebviewJSBindHelper.JSApi,
    helper: WebviewJSBindHelper,
) {
    logWarn("js_bridge openBrowserRewardVideo $data, $callback", "JSApi")
    var adTask = ""
    var slot = ""
    data?.let {
        // A non-JSON payload or one without a data object throws a JSONException here. getInt also
        // throws when a value is not numeric.
        val object1 = JSONObject(data.toString())
        val object2 = object1.getJSONObject("data")
        if (object2.has("ad_task")) {
            adTask = object2.getInt("ad_task").toString()
        }
        if (object2.has("slot")) {
            slot = object2.getInt("slot").toString()
        }
        // Without an ad_task, derive one from the slot
        if (adTask.isEmpty() && slot.isNotEmpty()) {
            // For example, slot 12 with no ad_task gives the task 12001.
            adTask = slot + "001"
        }
    }
    val ad_task = adTask
    helper.onReceivedTitleCallback = callback
    val placementId = "guangjievideo"
    val entries = linkedMapOf("ad_task" to ad_task)
    RewardAdManager.showAd(
        placementId,
        helper.getOwnerActivity(),
        entries,
        WebviewInterstitialAdListener(helper)
    )
    logWarn("打开广告的js task=$ad_task", "openBrowserRewardVideo")
}
