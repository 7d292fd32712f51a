/*
 * Keeps one reward-ad slot per scene, with at most one preloaded ad cached in it. A request either
 * shows that cached ad or asks the ad SDK to load one. showRewardAd finds or creates the
 * "adfreeduration" slot and shows its cached ad if that ad can still show; otherwise it calls
 * loadAd with loadAndShow true. RewardSlotLoadListener handles each load's outcome: it clears
 * isLoading, dismisses the loading dialog, and then caches the first ad, shows it for a queued
 * request, retries a failed preload or reports the failure. Slots, the map and their fields are
 * plain mutable state with no locking.
 */
package ad.loader

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.log2.dismissLoadingDialog
import app.log2.logVerbose
import app.log2.showLoadingDialog
import com.jz.ad.IRewardAdListener
import com.jz.ad.JzAGGAds
import com.jz.ad.core.LoadParams
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.utils.AdLog
import com.jz.jzdj.app.config.ConfigPresenter

object RewardAdManager2 {
    /**
     * Events a caller receives for one request; in the shown code every call on a callback is
     * null-safe, so callers may pass null.
     */
    interface RewardAdCallback {
        fun onLoadSuccess();
        fun onLoadFail();
        fun onRewardEarned();
        fun onAdClose()
        fun onAdShowCallback(ad: AbstractAd<*>?)
    }

    /**
     * Keyed by scene name; in the shown code only showRewardAd adds entries.
     */
    val slots = mutableMapOf<String, RewardAdSlot>()

    class RewardAdSlot(var scene: String) {
        // True from the start of a load until onLoadFail or onLoadSuccess; while it is true,
        // loadAd starts no second load.
        var isLoading: Boolean = false
        // Counts loads since the last success. A failed preload retries only while this is below
        // 2: the first load makes it 1, its retry makes it 2, and a second failure stops.
        var loadCount = 0
        // Set when a show was requested while a load was already in flight
        var pendingShow = false
        // Callback of the latest loadAndShow request that joined a load in flight; the joined load
        // reports to it.
        var pendingCallback: RewardAdCallback? = null
        // Cached preloaded ad; it is cleared once shown or once it can no longer show.
        var ad: AbstractAd<*>? = null
        // Shows a cached ad if it can still show. Otherwise it starts a load, or, if a load is in
        // flight, only records whether to show on arrival. A show joining a load in flight keeps
        // its callback, which the shown ad then reports to.
        fun loadAd(activity: Activity?, reportParams: Map<String, Any>?, loadAndShow: Boolean, callback: RewardAdCallback?) {
            // onLoadSuccess never clears pendingShow, so it is reset here; otherwise a flag left
            // by an earlier load would make the next preload show its ad.
            if (!isLoading) pendingShow = false
            if (ad != null) {
                AdLog.print(ad!!.adScene, "激励视频广告允许展示:${ad!!.isCanShowAd()}")
                if (ad!!.isCanShowAd()) {
                    applyReportParams(ad, reportParams)
                    ad!!.setAdListener(RewardAdShowListener(callback, this))
                    ad!!.show(activity)
                    return
                }
                // A stale ad is dropped, and the call falls through to a fresh load.
                ad = null
            }
            // The dialog also appears when the request only joins a load in flight; either load
            // outcome dismisses it.
            if(loadAndShow && activity != null){
                activity.showLoadingDialog("广告加载中...", null)
            }
            if (isLoading) {
                // ORed so that a later preload-only call cannot cancel an earlier show request.
                pendingShow = pendingShow || loadAndShow
                if (loadAndShow) pendingCallback = callback
                return
            }
            isLoading = true
            loadCount++
            val params = LoadParams.newBuilder()
                .loadAndShow(loadAndShow)
                .ext("RewardAdShowClose", ConfigPresenter.getAdSwitch("reward_close_show", true))
                .build()
            // The listener keeps this call's callback, flag, activity and params; a joining call
            // affects the result only through pendingShow and pendingCallback.
            JzAGGAds.getInstance()
                .load(scene, activity, params,
                    RewardSlotLoadListener(callback, this, loadAndShow, activity, reportParams)
                )
        }

        private class RewardSlotLoadListener(
            private val callback: RewardAdCallback?,
            private val slot: RewardAdSlot,
            private val loadAndShow: Boolean,
            private val activity: Activity?,
            private val reportParams: Map<String, Any>?
        ) : IRewardAdListener.RewardAdListenerAdapter() {
            override fun onAdClose(ad: AbstractAd<*>?) {
                super.onAdClose(ad)
                callback?.onAdClose()
            }

            override fun onRewardArrived(ad: AbstractAd<*>?, arrived: Boolean) {
                if (arrived) {
                    callback?.onRewardEarned()
                }
            }

            override fun onAdShowCallback(ad: AbstractAd<*>?) {
                super.onAdShowCallback(ad)
                callback?.onAdShowCallback(ad)
                // A shown ad is spent, so the slot must not offer it again.
                slot.ad = null
            }

            override fun onLoadFail() {
                super.onLoadFail()
                slot.isLoading = false
                dismissLoadingDialog()
                //不为true需要再进行下一次加载
                if (!loadAndShow) {
                    if (!slot.pendingShow) {
                        if (slot.loadCount < 2) {
                            slot.loadAd(activity = activity, reportParams = reportParams, loadAndShow = false, callback = null)
                        }
                        return
                    }
                }
                callback?.onLoadFail()
                // The queued requester is told too, unless it is the same object as callback, so
                // no callback hears the failure twice.
                if (slot.pendingShow) slot.pendingCallback?.takeIf { it !== callback }?.onLoadFail()
                slot.pendingCallback = null
            }

            override fun onLoadSuccess(ads: MutableList<AbstractAd<*>>) {
                super.onLoadSuccess(ads)
                slot.isLoading = false
                dismissLoadingDialog()
                callback?.onLoadSuccess()
                // Reset so that a later preload failure gets its retry again.
                slot.loadCount = 0
                if (ads.isNotEmpty()) {
                    if (!loadAndShow) {
                        // A show joined this preload, so the first ad is shown at once and reports
                        // to the joining callback, or to callback if none was kept.
                        if (slot.pendingShow) {
                            val ads = ads[0]
                            applyReportParams(ads, reportParams)
                            ads.setAdListener(RewardAdShowListener(slot.pendingCallback ?: callback, slot))
                            slot.pendingCallback = null
                            ads.show(activity)
                        } else {
                            // Only the first ad is kept; any others in the list are dropped.
                            slot.ad = ads[0]
                        }
                    } else {
                        // For a loadAndShow load, this only tags the ad with report params; it is
                        // neither cached nor shown here.
                        applyReportParams(ads[0], reportParams)
                    }
                }
            }
        }

        companion object {
            /**
             * 填充广告打点字段
             */
            fun applyReportParams(ad: AbstractAd<*>?, reportParams: Map<String, Any>?) {
                // A null map adds nothing, and a null ad turns each update into a no-op.
                if (reportParams != null) {
                    for (entry in reportParams.entries) {
                        ad?.updateReportParams(entry.key, entry.value)
                    }
                }
            }
        }
    }

    /**
     * Always uses the "adfreeduration" scene and passes no report params, so a cached ad shown
     * here keeps only the params it already has.
     */
    fun showRewardAd(
        activity: FragmentActivity,
        callback: RewardAdCallback?
    ) {
        logVerbose("showRewardAdFromAGGAdSdkUnited adScene=adfreeduration", "JZAD_TimeVideo")
        val slot = slots["adfreeduration"]
            ?: RewardAdSlot("adfreeduration").apply {
                slots["adfreeduration"] = this
            }
        if (slot.ad != null) {
            AdLog.print(slot.ad!!.adScene, "激励视频广告允许展示:${slot.ad!!.isCanShowAd()}")
            if (slot.ad!!.isCanShowAd()) {
                slot.ad!!.setAdListener(RewardAdShowListener(callback, slot))
                slot.ad!!.show(activity)
                return
            } else {
                slot.ad = null
            }
        }
        // Reached with no usable cached ad; if a load is already in flight, this request joins it
        // instead of starting another.
        slot.loadAd(activity, null, true, callback)
    }
}
