/*
 * Drives rewarded-video ads for one caller in one of two ways. It loads through JzAGGAds itself,
 * or, for ad tasks 28, 6, 27 and 15, it delegates to RewardAdManager with a
 * ControllerRewardListener. loadRewardAd either preloads into currentAd or loads and shows at
 * once, and showRewardAd shows the cached ad or falls back to a load-and-show. The loading,
 * loadRetryCount, rewarded and currentAd fields are shared between these calls and the SDK
 * callbacks, which invoke the caller's lambdas. reportEcpm runs on every show and updates
 * persisted counters that decide when onReportLimitReached fires.
 */
package ad.loader

import android.content.Context
import com.jz.ad.IRewardAdListener
import com.jz.ad.JzAGGAds
import com.jz.ad.core.LoadParams
import com.jz.ad.core.model.AbstractAd
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.presenter.ActiveReportPresent
import com.jz.jzdj.data.response.ReportContBean
import com.lib.base_module.User
import com.lib.common.util.SPUtils
import app.log.PageSourceTracker
import app.log2.ActivityUtil
import utils.dismissLoadingDialog
import utils.logWarn
import utils.showLoadingDialog

/**
 * 激励广告控制器，统一管理广告生命周期
 * - 统一 reportParams/adTask/action/page
 * - 加载、展示期间的加载弹窗管理
 */
class RewardAdController {

    /** 广告关闭且获得奖励回调 */
    var onRewardedClose: (() -> Unit)? = null

    /** 广告加载失败回调 */
    var onLoadFailed: (() -> Unit)? = null

    /** 上报条件达成回调 */
    var onReportLimitReached: (() -> Unit)? = null

    // --- 内部状态 ---

    /** 场景类型，为 24 时使用 withdrawvideo 场景 */
    var sceneType = 0

    /** 是否已获得奖励 */
    var rewarded = false

    /** 当前缓存的广告（由预加载产生，用于点击时立即展示） */
    var currentAd: AbstractAd<*>? = null
    /**
     * Incremented at each load start and reset to 0 on success. Only a preload retries while it is
     * below 2: a failed first preload (count 1) retries once, and a failed retry (count 2) stops.
     */
    var loadRetryCount = 0
    /**
     * True from the start of a load until its success or failure callback. While it is set,
     * loadRewardAd returns at once, so an overlapping request is dropped rather than queued, even
     * one that asked to show.
     */
    var loading = false

    /**
     * 加载激励广告
     * @param show 是否加载成功后立即展示
     */
    fun loadRewardAd(context: Context, show: Boolean, adParams: RewardAdParams, watchAdParams: Map<String, Any>?) {
        if(loading){
            return
        }
        // A cached preloaded ad means no load is started. With show it gets this call's report
        // params and is shown; without show, nothing further happens.
        currentAd?.let { ad ->
            if (show) {
                ad.updateReportParams("ad_task", adParams.adTask)
                ad.updateReportParams("action", "action")
                ad.updateReportParams("page", PageSourceTracker.getPageSource(""))
                logWarn("watchAdParams:${watchAdParams}","zdg")
                watchAdParams?.forEach {
                    ad.updateReportParams(it.key, it.value ?: "")
                }
                ad.show(context)
            }

            return
        }

        // loading is set before the activity lookup, so the early return below must clear it
        // again, or every later call would be blocked.
        loading = true
        loadRetryCount++
        val activity = ActivityUtil.getActivity(context) ?: run {
            loading = false
            return
        }

        if (show) {
            activity.showLoadingDialog("广告加载中...", null)
        }

        // loadAndShow makes the SDK show the ad as soon as it loads. The ext passes the
        // reward_close_show switch, read from config with a default of true.
        val params = LoadParams.newBuilder()
            .loadAndShow(show)
            .ext("RewardAdShowClose", ConfigPresenter.getAdSwitch("reward_close_show", true))
            .build()
        // sceneType 24 selects withdrawvideo; any other value, including the default 0, selects
        // welfarevideo.
        val adScene = if (sceneType==24)
            "withdrawvideo"
         else "welfarevideo"

        val adListener = object : IRewardAdListener.RewardAdListenerAdapter() {
            override fun onAdClose(ad: AbstractAd<*>?) {
                super.onAdClose(ad)
                dismissLoadingDialog()
                // The cache is emptied on close, so the next showRewardAd must load again unless a
                // preload refills it first.
                currentAd = null
                if (rewarded) {
                    rewarded = false
                    onRewardedClose?.invoke()
                }
            }

            override fun onAdShowCallback(ad: AbstractAd<*>?) {
                super.onAdShowCallback(ad)
                ad?.let {
                    reportEcpm(this@RewardAdController, it.getEcpm().toString())
                    ActiveReportPresent.instance.exposeVideoAd()
                }
            }

            override fun onLoadFail() {
                super.onLoadFail()
                // loading must be cleared before the retry below, or the guard at the top of
                // loadRewardAd would return at once. onLoadFailed fires for every failure, whether
                // or not a retry follows.
                loading = false
                dismissLoadingDialog()
                if (!show && loadRetryCount < 2){
                    loadRewardAd(context,false,adParams,watchAdParams)
                }
                onLoadFailed?.invoke()
            }

            override fun onLoadSuccess(ads: MutableList<AbstractAd<*>>) {
                super.onLoadSuccess(ads)
                loading = false
                dismissLoadingDialog()
                loadRetryCount = 0
                // With show, the SDK shows ads[0] itself, so only report params are attached and
                // currentAd stays as it was. Without show, ads[0] becomes the cache. An empty list
                // changes nothing.
                if (ads.isNotEmpty()){
                    if (show){
                        ads[0].let {
                            it.updateReportParams("ad_task", adParams.adTask)
                            logWarn("watchAdParams:${watchAdParams}","zdg")
                            it.updateReportParams("action", "action")
                            it.updateReportParams("page", PageSourceTracker.getPageSource(""))
                            watchAdParams?.forEach {
                                        (key, value) -> it.updateReportParams(key, value ?: "")
                            }
                        }
                    } else {
                        currentAd = ads[0]
                    }
                }
            }

            override fun onRewardArrived(ad: AbstractAd<*>?, arrived: Boolean) {
                // Only a true arrival sets rewarded; the onAdClose above consumes and clears it.
                if (arrived) {
                    rewarded = arrived
                    ActiveReportPresent.instance.finishWatchVideoAd()
                }
            }
        }

        JzAGGAds.getInstance().load(adScene, activity, params, adListener)
    }
    

    /**
     * 展示激励广告：特定任务走 RewardAdManager 场景展示，其余优先使用本地缓存，无缓存时加载并展示
     */
    fun showRewardAd(context: Context,adParams: RewardAdParams, watchAdParams: Map<String, Any>?) {
        // These four task ids use RewardAdManager's shared per-scene loader. Its events come back
        // through ControllerRewardListener, so currentAd and loading are not touched on this path.
        if (adParams.adTask==28 || adParams.adTask==6 || adParams.adTask==27 || adParams.adTask==15){
            val activity = ActivityUtil.getActivity(context) ?: return
            // Insertion order sets precedence: watchAdParams can overwrite ad_task, but action and
            // page are written afterwards and override any same keys in watchAdParams.
            val unifiedParams = linkedMapOf<String, Any>()
            unifiedParams["ad_task"] = adParams.adTask
            watchAdParams?.let { unifiedParams.putAll(it) }
            unifiedParams["action"] = "action"
            unifiedParams["page"] = PageSourceTracker.getPageSource("")
            val sceneKey = if (this@RewardAdController.sceneType !=24) "welfarevideo" else "withdrawvideo"
            val listener: RewardAdManager.RewardAdListener = ControllerRewardListener(this@RewardAdController)
            RewardAdManager.showAd(
                adScene = sceneKey,
                activity = activity,
                reportParams = unifiedParams,
                listener = listener
            )
        } else {
            logWarn("showRewardAdFromAGGAdSdk ${watchAdParams}","zdg")
            val cached = currentAd
            if (cached != null) {
                cached.updateReportParams("ad_task", adParams.adTask)
                cached.updateReportParams("action", "action")
                cached.updateReportParams("page", PageSourceTracker.getPageSource(""))
                logWarn("watchAdParams:$watchAdParams", "zdg")
                watchAdParams?.forEach {
                    cached.updateReportParams(it.key, it.value ?: "")
                }
                cached.show(context)
            } else {
                // If a load is already running, this call returns without showing anything,
                // because of the loading guard.
                loadRewardAd(context, true,adParams, watchAdParams)
            }
        }
    }

    companion object{
        /**
         * Three independent persisted counters are updated, and each is skipped when ad_pull_num
         * or ad_num is 0 or there is no user. The ecpm string is parsed with toFloat, so
         * non-numeric text throws.
         */
        fun reportEcpm(controller: RewardAdController, ecpm : String){
            val adPullNum = User.get()?.ad_pull_num ?: 0
            // The user's ecpm is scaled by 100 before comparing. For example, ecpm 5 gives a
            // threshold of 500, and an ad ecpm of "620.5" truncates to 620 and passes.
            val ecpmThreshold = (User.get()?.ecpm ?: 0)*100
            if (adPullNum > 0 && ecpm.toFloat().toInt() > ecpmThreshold
                && ecpmThreshold != 0){

                // Counting continues only while is_report_config reads true. With ad_pull_num 3,
                // the stored count goes 1, then 2, and on the third qualifying show reaches 3. The
                // callback then fires and the flag is written false, which stops further counting.
                SPUtils.getUser(true, "is_report_config").let {
                    if (it){
                        val  getCount : Int = SPUtils.getUser(0, "v1/report/game_addiction") + 1
                        if (getCount >= adPullNum){
                            controller.onReportLimitReached?.invoke()
                            SPUtils.writeValue("is_report_config",false, false)
                        }else{
                            SPUtils.writeValue("v1/report/game_addiction",getCount, false)
                        }
                    }
                }
            }
            // While the stored bean's isTransfer is set, every show adds its ecpm to emcp_list and
            // increments count. ecpm_avg is compared as is, without the ×100 scaling used above.
            // The bean is written back only inside this branch.
            val ecpmAvg = User.get()?.ecpm_avg ?: 0
            if (ecpmAvg != 0 && adPullNum > 0){
                    (SPUtils.getParcelable("report_ecpm_avg", ReportContBean::class.java, false) ?: ReportContBean()).let {
                        if (it.isTransfer) {
                            it.count+=1
                            it.count = it.count

                            it.emcp_list.add(ecpm)
                            val sum = it.emcp_list.fold(0) { acc, element->
                                acc +element.toFloat().toInt()
                            }
                            // Integer division truncates. The list is never empty here, because an
                            // entry was just added. For example, 400, 350 and 320 give 1070/3 =
                            // 356; with ad_pull_num 2 and ecpm_avg 300, count 3 > 2 and 356 > 300,
                            // so the callback fires.
                            val average = sum /it.emcp_list.size
                            if (it.count > adPullNum && average > ecpmAvg){
                                it.isTransfer = false
                                controller.onReportLimitReached?.invoke()
                            }
                            it?.let {
                                SPUtils.writeValue("report_ecpm_avg",it, false)
                            }
                        }
                    }

            }
            // Counts shows toward ad_num. With ad_num 2, the first show stores 1 and the second
            // reaches 2 and writes is_show_not_ad true, which ends this counting.
            val adNum = User.get()?.ad_num ?: 0
            if (adNum > 0 && !(SPUtils.getUser(false, "is_show_not_ad"))){
                val uu : Int = SPUtils.getUser(0, "show_not_ad_count") + 1
                if (uu >= adNum){
                    SPUtils.writeValue("is_show_not_ad",true, false)
                }else{
                    SPUtils.writeValue("show_not_ad_count",uu, false)
                }
            }
        }
    }
}
