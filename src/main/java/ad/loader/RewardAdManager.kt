/*
 * Keeps one SceneLoader per ad scene string, so every caller of a scene shares its cached ad,
 * loading flag and retry count. showAd reuses a cached ad that can still be shown, and otherwise
 * asks the loader to load and show. preloadAd loads into the cache only when no valid ad is held.
 * A show request that arrives during a load is stored on the loader and served by that load's
 * callbacks. An ad is dropped from the cache once it is shown, so it is not offered again.
 */
package ad.loader

import android.app.Activity
import com.jz.ad.IRewardAdListener
import com.jz.ad.JzAGGAds
import com.jz.ad.core.LoadParams
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.utils.AdLog
import com.jz.jzdj.app.config.ConfigPresenter
import utils.dismissLoadingDialog
import utils.logVerbose
import utils.showLoadingDialog

/**
 * 全局收口激励广告：按场景复用与展示
 * - welfarevideo / withdrawvideo
 * - 相同场景单次只触发一次加载与展示
 * - 提供预热、展示、重试与上报透传能力
 */
object RewardAdManager {

    /**
     * 广告生命周期回调，供调用侧获知加载/展示/奖励/关闭事件。
     */
    interface RewardAdListener {
        fun onLoaded()
        fun onRewarded()
        fun onAdClose()
        fun onAdShowCallback(ad: AbstractAd<*>?)
        fun onLoadFail()
    }

    /**
     * Keyed by the scene string. getOrPut creates a loader on first use, and nothing here removes
     * one.
     */
    private val sceneLoaders = mutableMapOf<String, SceneLoader>()

    /**
     * 场景加载器：内部保存广告实例、加载状态与待展示标记。
     */
    internal class SceneLoader(val adScene: String) {
        // Filled only by a preload that finished with no show waiting. Cleared when an ad is shown
        // or found no longer showable.
        var ad: AbstractAd<*>? = null
        var loading = false
        // Set when a show request joins a running load. Consumed, together with the three pending
        // fields below, by that load's success or failure callback.
        var pendingShow = false
        var pendingListener: RewardAdListener? = null
        var pendingActivity: Activity? = null
        var pendingReportParams: Map<String, Any>? = null
        // Incremented at each load start and reset on success. A failed preload retries only while
        // the count is below 2, giving at most two attempts in a row.
        var retryCount = 0

        fun loadOrShow(
            activity: Activity?,
            reportParams: Map<String, Any>?,
            afterLoadShow: Boolean,
            outerListener: RewardAdListener?
        ) {
            // This is reset so that a show intent recorded for an earlier call does not carry over
            // to this one; one recorded during the load in flight stays for that load.
            if (!loading) pendingShow = false
            // A cached ad that is still showable is shown at once instead of loading; an
            // unshowable one is dropped so that a fresh load follows.
            ad?.let { cached ->
                AdLog.print(cached.adScene, "激励视频广告允许展示:${cached.isCanShowAd}")
                if (cached.isCanShowAd) {
                    fillReportParams(cached, reportParams)
                    // 缓存可展示：直接复用
                    cached.setAdListener(SceneAdListener(outerListener, this))
                    cached.show(activity)
                    return
                }
                // 已失效，清理后重新加载
                ad = null
            }

            // The dialog is also shown when the request only joins a running load below; that
            // load's success or failure callback dismisses it.
            if (afterLoadShow && activity != null) {
                // 统一加载弹窗交给 SceneLoader 管理
                activity.showLoadingDialog("广告加载中...", null)
            }

            // A request made during a load does not start another load. A show request records
            // pendingShow together with its own listener, activity and report params, and the
            // in-flight load's callbacks act on them; a preload leaves them as they are.
            if (loading) {
                // 已在加载中，记录后由回调处理展示意图
                if (afterLoadShow) {
                    pendingShow = true
                    // A later show request during the same load replaces these fields, so only the
                    // last waiting request is served.
                    pendingListener = outerListener
                    pendingActivity = activity
                    pendingReportParams = reportParams
                }
                return
            }
            loading = true
            retryCount++
            val adParams = LoadParams.newBuilder()
                .loadAndShow(afterLoadShow)
                .ext("RewardAdShowClose", ConfigPresenter.getAdSwitch("reward_close_show", true))
                .build()
            val scene = adScene
            // outerListener belongs to the request that started the load and is null for a
            // preload. A waiting show request is served from pendingListener in the callbacks
            // below, not through this object.
            val adListener = object : IRewardAdListener.RewardAdListenerAdapter() {
                override fun onAdClose(ad: AbstractAd<*>?) {
                    super.onAdClose(ad)
                    outerListener?.onAdClose()
                }

                override fun onAdShowCallback(ad: AbstractAd<*>?) {
                    super.onAdShowCallback(ad)
                    outerListener?.onAdShowCallback(ad)
                    // Clearing the cache on show keeps showAd and getCachedEcpm from offering an
                    // ad that has already been shown.
                    this@SceneLoader.ad = null
                }

                override fun onLoadFail() {
                    super.onLoadFail()
                    loading = false
                    dismissLoadingDialog()

                    // A failed load-and-show, or a preload with a show waiting, reports the
                    // failure to the starter and to the waiting listener. The waiting listener is
                    // skipped when it is the same object, so it is not told twice. No retry
                    // follows, and pendingShow stays set until the next idle loadOrShow resets it.
                    if (afterLoadShow || pendingShow) {
                        outerListener?.onLoadFail()
                        if (pendingShow) pendingListener?.takeIf { it !== outerListener }?.onLoadFail()
                        pendingListener = null
                        pendingActivity = null
                        pendingReportParams = null
                        return
                    } else {
                        // 预热失败时，加载次数少于 2 次则重试
                        if (retryCount < 2) {
                            // The retry passes no listener and reuses the original activity and
                            // params. loading was cleared above, so the retry is not blocked.
                            loadOrShow(activity, reportParams, false, null)
                        }
                    }
                }

                override fun onLoadSuccess(ads: MutableList<AbstractAd<*>>) {
                    super.onLoadSuccess(ads)
                    loading = false
                    dismissLoadingDialog()
                    outerListener?.onLoaded()
                    retryCount = 0
                    if (ads.isNotEmpty()) {
                        // 加载即展示时只补充上报参数；仅预热则缓存实例，加载期间有展示请求则直接展示
                        if (!afterLoadShow) {
                            // The waiting request takes ads[0] directly: it gets its params,
                            // onLoaded and a SceneAdListener, and is shown on the waiting
                            // activity, or on this load's activity when that is null. The ad is
                            // not cached.
                            if (pendingShow) {
                                val current = ads[0]
                                val listener = pendingListener
                                val showActivity = pendingActivity ?: activity
                                fillReportParams(current, pendingReportParams)
                                listener?.onLoaded()
                                current.setAdListener(SceneAdListener(listener, this@SceneLoader))
                                pendingListener = null
                                pendingActivity = null
                                pendingReportParams = null
                                current.show(showActivity)
                            } else {
                                ad = ads[0]
                            }
                        } else {
                            // Under loadAndShow the SDK shows the ad itself, so only the report
                            // params are attached and the ad is not cached.
                            fillReportParams(ads[0], reportParams)
                        }
                    }
                }

                override fun onRewardArrived(ad: AbstractAd<*>?, arrived: Boolean) {
                    if (arrived) {
                        outerListener?.onRewarded()
                    }
                }
            }

            JzAGGAds.getInstance().load(scene, activity, adParams, adListener)
        }

        internal companion object {
            /**
             * Copies each entry into the ad's report params; a null map or a null ad leaves
             * everything unchanged.
             */
            fun fillReportParams(ad: AbstractAd<*>?, reportParams: Map<String, Any>?) {
                if (reportParams != null) {
                    for ((key, value) in reportParams) {
                        ad?.updateReportParams(key, value)
                    }
                }
            }
        }
    }

    /**
     * 展示激励视频，缓存可展示则直接展示，否则加载再展示。
     * @param adScene 广告场景
     * @param activity 当前页面
     * @param reportParams 上报参数
     * @param listener 加载/奖励/关闭回调
     */
    fun showAd(
        adScene: String = "welfarevideo",
        activity: Activity?,
        reportParams: Map<String, Any>? = null,
        listener: RewardAdListener? = null
    ) {
        logVerbose("showRewardAdFromAGGAdSdkUnited adScene=${adScene}","JZAD_welfarevideo")
        val loader = sceneLoaders.getOrPut(adScene) {
            SceneLoader(adScene)
        }

        // A showable cached ad gets this call's params and a SceneAdListener bound to the caller,
        // then is shown without loading.
        loader.ad?.let { cached ->
            AdLog.print(cached.adScene, "激励视频广告允许展示:${cached.isCanShowAd}")
            if (cached.isCanShowAd) {
                SceneLoader.fillReportParams(cached, reportParams)
                // 缓存可展示：直接复用
                cached.setAdListener(SceneAdListener(listener, loader))
                cached.show(activity)
                return
            }
            // 已失效，清理后重新加载
            loader.ad = null
        }
        // Passing true means load and show; if a load is already running, the request is stored as
        // pending instead.
        loader.loadOrShow(activity, reportParams, true, listener)
    }

    /**
     * Only the welfarevideo scene is consulted. The result is 0 when there is no loader or cached
     * ad, or when the cached ad is not valid.
     */
    fun getCachedEcpm(): Int =
        sceneLoaders["welfarevideo"]?.ad?.takeIf { it.isValidAd }?.ecpm ?: 0

    /**
     * 预热指定场景广告，不展示，仅加载并缓存。
     * @param adScene 广告场景
     * @param activity 当前页面
     * @param reportParams 上报参数
     */
    fun preloadAd(
        adScene: String = "welfarevideo",
        activity: Activity?,
        reportParams: LinkedHashMap<String, Any>? = null
    ) {
        val loader = sceneLoaders.getOrPut(adScene) {
            SceneLoader(adScene)
        }
        // An invalid cached ad falls through, and loadOrShow checks it again before deciding
        // whether to load.
        if (loader.ad?.isValidAd == true) return
        loader.loadOrShow(activity, reportParams,  false, null)
    }
}
