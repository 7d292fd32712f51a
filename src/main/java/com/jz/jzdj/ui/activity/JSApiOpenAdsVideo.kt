/*
 * Handles the openAdsVideo bridge call by deriving an ad task from the request, storing the
 * callback on the helper and showing a reward ad whose listener wraps the helper.
 */
package com.jz.jzdj.ui.activity

import ad.loader.RewardAdManager
import android.text.TextUtils
import app.ui.callbacks.WebviewRewardAdListener
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler
import org.json.JSONObject
import utils.logWarn
import java.util.LinkedHashMap

internal fun JSApiOpenAdsVideo(
    data: Any?,
    callback: CompletionHandler<String>?,
    api: WebviewJSBindHelper.JSApi,
    helper: WebviewJSBindHelper
) {
    "js_bridge openAdsVideo $data, $callback".logWarn("JSApi")
    // These are cleared first so values from an earlier call never carry into this call's ad task.
    helper.lastUrl = ""
    helper.pageId = ""
    helper.adTask = ""
    if (data != null) {
        val `object` = JSONObject(data.toString()).getJSONObject("data")
        if (`object`.has("slot")) {
            helper.lastUrl =
                `object`.getInt("slot").toString()
        }
        if (`object`.has("ad_task")) {
            helper.pageId =
                `object`.getInt("ad_task").toString()
        }
        // ad_task takes priority; otherwise the slot gets 001 appended, so slot 12 gives 12001,
        // and with neither adTask stays empty.
        if (!TextUtils.isEmpty(helper.pageId)) {
            helper.adTask = helper.pageId
        } else if (!TextUtils.isEmpty(helper.lastUrl)) {
            helper.adTask = helper.lastUrl + "001"
        }
    }
    // The callback is stored on the helper rather than completed here.
    helper.onReceivedTitleCallback = callback
    val keyValues: MutableMap<String, String> = LinkedHashMap()
    keyValues["ad_task"] = helper.adTask

    RewardAdManager.showAd(
        activity = helper.getOwnerActivity(),
        reportParams = keyValues,
        listener = WebviewRewardAdListener(helper)
    )

    "打开广告的js".logWarn("openAdsVideo")
}
