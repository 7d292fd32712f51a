/*
 * Loads, caches and shows the ads of the short-video detail page: a not-scrollable draw ad, a
 * normal draw ad, a bottom feed ad, and two reward ads split by entry point. The loaders share a
 * pattern. A loading flag drops duplicate preloads, and a cached ad is shown or kept. Otherwise an
 * ad-SDK load starts with LoadParams carrying the report parameters from UDP, and its listener
 * either stores the result or lets the SDK show it when isLoadAndShow is true. Showing a cached ad
 * clears its field and starts the next preload, so the page tries to stay one ad ahead. Reward
 * side effects reach the page only through runOnShortVideoActivity.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.app.Activity
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.callbacks.LiveDataObserver
import app.device.ChannelHelper
import app.log.PageSourceTracker
import app.misc.AdUnlockConfig
import app.player.AdContainerTask
import app.player.CouponAdListener
import app.player.DrawAdListener
import app.player.NoSlideDrawAdListener
import app.player.VideoDetailAdShowListener
import app.player.VideoDetailAdShowListenerAlt
import app.player.VideoItem
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils
import com.jz.ad.IFeedAdListener
import com.jz.ad.IRewardAdListener
import com.jz.ad.JzAGGAds
import com.jz.ad.core.LoadParams
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.utils.AdLog
import com.jz.dldj.R
import com.jz.jzdj.ad.core.PlayPageFromType
import com.jz.jzdj.ad.core.PlayPageFromType.DRAW_AD
import com.jz.jzdj.ad.core.PlayPageFromType.UNDEFINE
import com.jz.jzdj.ad.core.PlayPageFromType.VIDEO_LOCKED
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.app.presenter.ActiveReportPresent
import com.jz.jzdj.app.presenter.BottomFeedPreloadTrack
import com.jz.jzdj.app.presenter.DrawFeedAdPreloadTrack
import com.jz.jzdj.app.presenter.ServerTimePresent
import com.jz.jzdj.data.response.ReportContBean
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.activity.shortvideo.ad.PlayPageDrawAdSkipHelper
import com.lib.base_module.User
import com.lib.common.ext.gson
import com.lib.common.ext.showMessageToast
import com.lib.common.util.SPUtils
import java.lang.reflect.Field
import kotlin.jvm.internal.Ref
import utils.dismissLoadingDialog
import utils.logWarn

/**
 * Prefix of the normal draw scene tag; with the empty tagScene in loadDrawAd the scene becomes
 * "detailpgdraw".
 */
private const val TAG_AD_PREFIX = "detailpg"

/**
 * Keeps one ad per slot in the fields below, which the listener classes receive through this
 * reference. The activity property is a var, so runOnShortVideoActivity checks the current value
 * each time. sourcePage is passed to every preload tracker.
 */
class VideoDetailAdHelper(var activity: Activity, private val sourcePage: String) {
    /**
     * Only read when choosing the reward scene: while false, every non-draw reward load uses the
     * locked-episode scene.
     */
    private var unlock_available = true
    /**
     * True from the start of a reward request until onLoadFail or onLoadSuccess; while true, only
     * preload requests are dropped.
     */
    private var rewardLoading = false
    /**
     * Set true when a normal draw load starts; while true, preloads return early but load-and-show
     * requests still go to the SDK.
     */
    var drawLoading = false
    /**
     * Set true when a not-scrollable draw load starts; preloads are dropped while it is true,
     * load-and-show requests are not.
     */
    var notScrollDrawLoading = false
    /**
     * Cleared in both load callbacks of loadBottomFeedAd; while true, every bottom feed request
     * returns, including load-and-show.
     */
    private var bottomFeedLoading = false
    /**
     * Main-thread handler used to hide the coupon view after a delay.
     */
    var mainHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Counts reward requests since the last success and is reset to 0 there. Example: the first
     * failure leaves 1 < 2, so one background retry runs; if that fails the count is 2 and
     * retrying stops.
     */
    private var rewardLoadCount = 0
    /**
     * Preloaded not-scrollable draw ad; set to null whenever it is handed to an item for display.
     */
    var notScrollDrawAd: AbstractAd<*>? = null
    /**
     * Preloaded normal draw ad; cleared on display and before a fresh load-and-show.
     */
    var drawAd: AbstractAd<*>? = null
    /**
     * Incremented for each loadDrawAd request that reaches the SDK.
     */
    var normalDrawLoadCount = 0
    /**
     * Incremented for each loadNotScrollDrawAd request that reaches the SDK, despite the name.
     */
    var drawLoadCount = 0
    /**
     * Preloaded reward ad for every entry point except DRAW_AD; setRewardAd picks the slot.
     */
    var rewardAd: AbstractAd<*>? = null
    /**
     * Preloaded reward ad for the DRAW_AD entry point.
     */
    var drawRewardAd: AbstractAd<*>? = null

    /**
     * Preloaded bottom feed ad not yet on screen; cleared when it is shown.
     */
    var bottomFeedAd: AbstractAd<*>? = null
    /**
     * Bottom feed ad currently displayed; destroyed when a different preloaded ad replaces it.
     */
    var shownBottomAd: AbstractAd<*>? = null

    /** Supplies the current theater/episode info that is attached to ad reports. */
    var UDP: (() -> ReportInfo)? = null

    /**
     * Only used in the "B" group of draw_refresh_ot. Load-and-show advances it; a preload sends
     * the next value without storing it. Example: at 3, a preload sends 4 and leaves 3, while a
     * load-and-show sets 4 and sends 4.
     */
    var adRequestIndex = 0

    private var lastIndex = -1

    /** Position of the next draw ad in the episode list (-1: none ahead), kept by the page. */
    var mNextAdPosition = -1

    /** Swipes counted toward the next draw ad; restarts when no ad lies ahead. */
    var mScrollCount = 0

    /** The episode the next reward ad unlocks, set by the page before the ad is shown. */
    var unlockCallback: AdUnlockCallback? = null

    /** Screen size in dp available for a draw ad, without the action bar and the bottom area. */
    fun getAdSizeDp(): Pair<Float, Float> {
        // Resolves the theme's actionBarSize; if the attribute is missing the action bar counts as
        // 0 px.
        val typedValue = TypedValue()
        val actionBarHeight = if (Utils.getApp().theme.resolveAttribute(
                android.R.attr.actionBarSize, typedValue, true
            )
        ) {
            // Converts the resolved dimension to whole pixels with the app's display metrics.
            TypedValue.complexToDimensionPixelSize(
                typedValue.data, Utils.getApp().resources.displayMetrics
            )
        } else 0
        val width = ScreenUtils.getScreenWidth()
        // Example at density 3: 1080x2340 px with a 168 px action bar gives 2340 - 168 - 216 =
        // 1956 px. The 72 dp term becomes (72 * 3 + 0.5).toInt() = 216 px.
        val videoHight =
            ScreenUtils.getScreenHeight() - actionBarHeight - (72f * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
        // Each side is rounded to whole dp before becoming a Float. Example: 1080 / 3 + 0.5 gives
        // 360, and 1956 / 3 + 0.5 = 652.5 gives 652.
        return (width / Resources.getSystem().displayMetrics.density + 0.5f).toInt()
            .toFloat() to (videoHight / Resources.getSystem().displayMetrics.density + 0.5f).toInt().toFloat()
    }


    /**
     * Preloads the not-scrollable draw ad, or loads and shows it when isLoadAndShow is true.
     * NoSlideDrawAdListener receives the helper, the item, the layout and both callbacks, and
     * handles the SDK outcome.
     */
    fun loadNotScrollDrawAd(
        layout: FrameLayout? = null,
        activity: Activity? = null,
        itemBean: VideoItem? = null,
        isLoadAndShow: Boolean = false,
        onShowCallback: (() -> Unit)? = null,
        onFailCallback: (() -> Unit)? = null,
    ) {
        // A preload while another is in flight is dropped; load-and-show skips this check so a
        // visible slot's request is not lost.
        if (notScrollDrawLoading && !isLoadAndShow) {
            return
        }
        // With an ad already held, load-and-show displays it, which clears the cache and starts
        // the next preload; a preload just returns.
        if (notScrollDrawAd != null) {
            if (isLoadAndShow) {
                displayNotScrollDrawAd(
                    layout, notScrollDrawAd!!, itemBean, onShowCallback,
                    onFailCallback
                )
            }
            return
        }
        drawLoadCount++

        notScrollDrawLoading = true
        val loadTrack = DrawFeedAdPreloadTrack(sourcePage)
        val (wDp, hDp) = getAdSizeDp()

        // The accepted size is the dp pair from getAdSizeDp; full-screen clicks follow the
        // draw_full_click switch, off by default.
        val params =
            LoadParams.newBuilder().loadAndShow(isLoadAndShow)
                .reportExt(getReportParams())
                .acceptedAdWidthDp(wDp).acceptedAdHeightDp(hDp)
                .allowFullClick(ConfigPresenter.getAdSwitch("draw_full_click", false)).build()
        // The activity argument wins over the helper's activity for the listener; the trailing
        // null fills the listener's last parameter.
        val listener = NoSlideDrawAdListener(
            loadTrack,
            this,
            isLoadAndShow,
            itemBean,
            onFailCallback,
            layout,
            activity ?: this.activity,
            onShowCallback,
            null
        )
        val tagScene = "detailpgdrawnoscroll"

        logWarn("禁滑广告预加载", TAG_VIDEO_DETAIL_AD_HELPER)

        // With a container the SDK loads into that layout; without one it is given the activity
        // argument.
        if (layout != null) {
            logWarn("禁滑广告预加载", "memory")
            JzAGGAds.getInstance().load(tagScene, layout, params, listener)
        } else {
            logWarn("禁滑广告预加载", "memory")
            JzAGGAds.getInstance().load(tagScene, activity, params, listener)
        }
    }


    /**
     * Loads a draw ad; when [isLoadAndShow] is true the ad is shown once loaded.
     */
    fun loadDrawAd(
        layout: FrameLayout? = null,
        activity: Activity? = null,
        itemBean: VideoItem? = null,
        isLoadAndShow: Boolean = false,
        onShowCallback: (() -> Unit)? = null,
        onFailCallback: (() -> Unit)? = null,
    ) {
        // Same guard as the not-scrollable loader: only preloads are dropped while a load is
        // running.
        if (drawLoading && !isLoadAndShow) {
            return
        }
        // A held draw ad is shown on load-and-show (displayDrawAd then clears it and preloads
        // again); otherwise nothing new is requested.
        if (drawAd != null) {
            if (isLoadAndShow) {
                displayDrawAd(
                    layout, drawAd!!, itemBean, onShowCallback, onFailCallback
                )
            }
            return
        }
        // Counted only once the request passes both guards above.
        normalDrawLoadCount++
        drawLoading = true

        val (wDp, hDp) = getAdSizeDp()

        val loadTrack = DrawFeedAdPreloadTrack(sourcePage)
        val builder = LoadParams.newBuilder().loadAndShow(isLoadAndShow)
            .reportExt(getReportParams())
            .acceptedAdWidthDp(wDp)
            .acceptedAdHeightDp(hDp)
            .allowFullClick(ConfigPresenter.getAdSwitch("draw_full_click", false))
        // refresh
        val adRequestIndexRef = Ref.IntRef()
        // "M" is the default group; only group "B" sends the request index as a load extra.
        if ("B" == ABTestPresenter.getGroup("draw_refresh_ot", "M")) {
            // Load-and-show consumes the next index with the prefix increment; a preload only
            // previews index + 1.
            adRequestIndexRef.element = if (isLoadAndShow) ++adRequestIndex else adRequestIndex + 1
            builder.ext("adRequestIndex", adRequestIndexRef.element)
        }
        val params = builder.build()
        // The IntRef hands the listener the index actually sent, or 0 when the A/B branch did not
        // run.
        val listener = DrawAdListener(
            loadTrack,
            this,
            isLoadAndShow,
            itemBean,
            adRequestIndexRef,
            onFailCallback,
            layout,
            activity ?: this.activity,
            onShowCallback,
            null
        )
        // Empty suffix, so both branches below load the scene "detailpgdraw".
        val tagScene = ""
        logWarn("正常Draw广告预加载", TAG_VIDEO_DETAIL_AD_HELPER)

        // The container is used when given; otherwise the nullable activity argument goes to the
        // SDK.
        if (layout != null) {
            logWarn("正常Draw广告预加载", "memory")
            JzAGGAds.getInstance().load(
                "${TAG_AD_PREFIX}draw$tagScene",
                layout,
                params,
                listener
            )
        } else {
            logWarn("正常Draw广告预加载", "memory")
            JzAGGAds.getInstance().load(
                "${TAG_AD_PREFIX}draw$tagScene",
                activity,
                params,
                listener
            )
        }
    }

    /**
     * Loads the bottom feed ad into [adContainer].
     */
    fun loadBottomFeedAd(
        adContainer: ViewGroup,
        isLoadAndShow: Boolean = false,
        onEcpm: ((Int, Long) -> Unit)? = null,
        onClose: (() -> Unit)? = null,
        onFail: (() -> Unit)? = null,
    ) {
        // Unlike the draw loaders, this returns even for load-and-show, so a show request made
        // during a preload displays nothing and calls no callback.
        if (bottomFeedLoading) {
            return
        }
        // A held ad also stops every call, so showBottomFeedAd shows and clears the cached ad
        // before asking for a new one.
        if (bottomFeedAd != null) {
            return
        }
        val mLoadAdTrack = BottomFeedPreloadTrack(sourcePage)

        bottomFeedLoading = true

        // The same feed_full_click switch picks the render layout here and sets allowFullClick
        // below, so layout and click area stay in step.
        var layoutId = if (ConfigPresenter.getAdSwitch("feed_full_click", false)) {
            R.layout.layout_detail_bottom_image_ad_view
        } else {
            R.layout.layout_detail_bottom_image_ad_view_compliance
        }
        // Bottom feed ads are small-picture, muted and accepted at a fixed 85x47 dp.
        val params = LoadParams.newBuilder()

            .feedForceSmallPic(true)
            .nativeRenderLayoutId(layoutId)
            .videoPlayMuted(true)
            .reportExt(getReportParams())
            .allowFullClick(ConfigPresenter.getAdSwitch("feed_full_click", false))
            .loadAndShow(isLoadAndShow)
            .acceptedAdWidthDp(85f)
            .acceptedAdHeightDp(47f)
            .build()
        val listener = object : IFeedAdListener.IFeedAdListenerAdapter() {
            override fun onAdPolicyTagCallback(policyTag: String?) {
                // Stores the policy tag and the time it was saved in global preferences.
                SPUtils.putGlobal(policyTag, "gromore_user_policy_tag")
                SPUtils.putGlobal(
                    System.currentTimeMillis(), "gromore_policy_tag_save_timestamp"
                )
            }

            override fun onAdShow(ad: AbstractAd<*>?) {
                super.onAdShow(ad)

            }

            // Fires once the ad is visible. It can show the coupon hint, records the ad as shown
            // and reports its ecpm and allowed duration (0 when missing). It then clears the cache
            // and chains a preload that gets only onFail.
            override fun onAdShowCallback(ad: AbstractAd<*>?) {
                super.onAdShowCallback(ad)
                if ("B" == ABTestPresenter.getGroup("coupon_on", "M")) {
                    showCouponInfo(adContainer, ad)
                }
                shownBottomAd = ad
                onEcpm?.invoke(ad?.ecpm ?: 0, ad?.allowShowDuration ?: 0L)
                bottomFeedAd = null
                // 广告展示时   顺便加载下一条广告
                loadBottomFeedAd(adContainer, onFail = onFail)
            }

            override fun onAdClicked(
                view: View?, ad: AbstractAd<*>?, isClickDownload: Boolean
            ) {
                // Once the click count reaches the configured limit, the container handles it
                if (ad != null) {
                    // Read by reflection; 0 when the counter field cannot be found.
                    val clickCount = getClickCallbackCount(ad)
                    // Compared with the configured click limit, so the container task runs on the
                    // click that reaches it and on every later click.
                    if (clickCount >= ConfigPresenter.getAdClickLimitCount(13)) {
                        // Posting defers the task until the click callback has returned; it
                        // receives the same close, fail and ecpm callbacks as this load.
                        adContainer.post(
                            AdContainerTask(
                                adContainer, this@VideoDetailAdHelper, onClose, onFail, onEcpm
                            )
                        )
                    }
                }
            }

            override fun onAdClose(ad: AbstractAd<*>?) {
                super.onAdClose(ad)
                onClose?.invoke()
            }

            // Clearing the flag lets the next call retry; onFail runs before the failure is
            // tracked.
            override fun onLoadFail() {
                super.onLoadFail()
                bottomFeedLoading = false
                onFail?.invoke()
                mLoadAdTrack.reportFailed()
            }

            // A preload keeps the first returned ad. Load-and-show does not cache, since the SDK
            // shows it directly, and only refreshes that ad's report params to the current
            // episode.
            override fun onLoadSuccess(ads: MutableList<AbstractAd<*>>) {
                super.onLoadSuccess(ads)
                bottomFeedLoading = false
                if (!isLoadAndShow) {
                    bottomFeedAd = ads[0]
                } else {
                    if (ads[0] != null) {
                        ads[0].updateReportParams(getReportParams())
                    }
                }
                mLoadAdTrack.reportLoad()
            }
        }
        // All bottom feed loads use the "bottomfeed" scene and target the given container.
        JzAGGAds.getInstance().load("bottomfeed", adContainer, params, listener)


    }

    /**
     * Report parameters built from the current theater/episode info.
     */
    fun getReportParams(): LinkedHashMap<String, Any?> {
        // LinkedHashMap keeps keys in insertion order; null fields are left out and an unset UDP
        // gives an empty map. Example: ReportInfo("12", null, 3, 5) yields {theater_id=12,
        // user_group=3, episode_id=5}.
        val params = LinkedHashMap<String, Any?>()
        val udpInfo = UDP?.invoke()
        udpInfo?.run {
            theaterId?.let { params["theater_id"] = it }
            collectionId?.let { params["collection_id"] = it }
            userGroup?.let { params["user_group"] = it }
            episodeId?.let { params["episode_id"] = it }
        }
        return params
    }

    /**
     * Loads a reward video ad; when [isLoadAndShow] is true it is shown once loaded.
     */
    fun loadRewardAd(isLoadAndShow: Boolean, from: PlayPageFromType) {
        // Request start time; onLoadSuccess overwrites it, so the duration reported on reward
        // arrival runs from load success. Example: success at 1000 ms and reward at 31000 ms
        // report 30000.
        var startAdTime = System.currentTimeMillis()
        // Preloads are dropped while a reward request is running; load-and-show always continues.
        if (rewardLoading && !isLoadAndShow) {
            return
        }
        // DRAW_AD uses its own slot; every other entry point, including UNDEFINE, shares rewardAd.
        var sref = if (from == DRAW_AD) {
            drawRewardAd
        } else {
            rewardAd
        }

        // A cached ad that may still be shown is displayed for load-and-show and kept otherwise;
        // one that may not is dropped and a fresh load starts.
        if (sref != null) {
            AdLog.print(sref.adScene, "激励视频广告允许展示:${sref.isCanShowAd}")
            if (sref.isCanShowAd) {
                if (isLoadAndShow) {
                    sref.show(activity)
                }
                return
            } else {
                setRewardAd(from, null)
            }
        }
        rewardLoading = true
        // RewardAdShowClose comes from the reward_close_show switch, true by default.
        val params = LoadParams.newBuilder().loadAndShow(isLoadAndShow)
            .reportExt(getReportParams())
            .ext("RewardAdShowClose", ConfigPresenter.getAdSwitch("reward_close_show", true))
            .build()
        // Counted before loading so onLoadFail can limit retries.
        rewardLoadCount++

        val sceneTag = if (from == DRAW_AD) {
            "adfreevideo"
        } else {
            // Non-draw requests use "lockepvideo" for VIDEO_LOCKED or when unlocks are
            // unavailable, and "dayupdatevideo" otherwise, which covers the UNDEFINE preloads.
            if (from == VIDEO_LOCKED || !unlock_available) {
                "lockepvideo"
            } else {
                "dayupdatevideo"
            }
        }

        // A new listener per request captures from, isLoadAndShow and startAdTime, so callbacks
        // act on the slot of the request that made them.
        val listener = object : IRewardAdListener.RewardAdListenerAdapter() {

            // Set in onRewardArrived and read in onAdClose to choose the toast and the
            // unlock-dialog handling.
            var rewardArrived = false

            // On each shown reward ad with a live page, three counters persisted in user prefs are
            // updated, then the exposure is reported.
            override fun onAdShowCallback(ad: AbstractAd<*>?) {
                super.onAdShowCallback(ad)
                dismissLoadingDialog()
                if (ad != null) {
                    runOnShortVideoActivity { activity ->

                        Log.d("loadRewardAd....", "onAdShowCallback2:${System.currentTimeMillis()}")

                        // The ecpm is kept as a string; the comparisons below parse it with
                        // toFloat().toInt().
                        val ecpm = ad.ecpm.toString()
                        val times = User.get()?.ad_pull_num ?: 0
                        val ecpm_aver = User.get()?.ecpm ?: 0
                        // Needs a positive ad_pull_num and a non-zero user ecpm. Example: user
                        // ecpm 5 and ad ecpm "600" pass because 600 > 5 * 100.
                        if (times > 0 && ecpm.toFloat().toInt() > ecpm_aver * 100 && ecpm_aver != 0) {
                            // The gate is true by default and is switched off after one report, so
                            // this rule reports at most once until it is reset.
                            if (SPUtils.getUser(true, "is_report_config") as Boolean) {
                                var currentCount =
                                    (SPUtils.getUser(
                                        0, "v1/report/game_addiction"
                                    ) as Number).toInt()
                                currentCount += 1
                                // Example with ad_pull_num 3: the third qualifying show reaches 3,
                                // reports and clears the gate; earlier shows only store the count.
                                if (currentCount >= times) {
                                    activity.viewModel.report(
                                        ChannelHelper.getChannel(),
                                        User.get()?.link_id,
                                        User.get()?.user_id ?: "0"
                                    )
                                    SPUtils.writeValue(
                                        "is_report_config",
                                        false,
                                        false
                                    )
                                } else {
                                    SPUtils.writeValue(
                                        "v1/report/game_addiction",
                                        currentCount,
                                        false
                                    )
                                }
                            }

                        }
                        // Second rule, active only while the stored bean's isTransfer is true and
                        // both thresholds are set.
                        val ecpm_Avg = User.get()?.ecpm_avg ?: 0
                        if (ecpm_Avg != 0 && times > 0) {
                            var currentTemp = SPUtils.getParcelable(
                                "report_ecpm_avg", ReportContBean::class.java, false
                            ) ?: ReportContBean()
                            // A fresh ReportContBean is used when nothing is stored; whether this
                            // branch runs then depends on that bean's default isTransfer.
                            if (currentTemp.isTransfer) {
                                currentTemp.count = currentTemp.count + 1
                                currentTemp.count = currentTemp.count
                                currentTemp.emcp_list.add(ecpm)
                                var aver_ = 0
                                for (i in currentTemp.emcp_list) {
                                    aver_ += i.toFloat().toInt()
                                }
                                // Integer average of all stored ecpm values; the list is non-empty
                                // since one was just added. Example: ["300", "500"] gives 400.
                                aver_ /= currentTemp.emcp_list.size
                                // Needs more shows than ad_pull_num and an average above ecpm_avg;
                                // clearing isTransfer stops later shows from adding to the bean.
                                if (currentTemp.count > times && aver_ > ecpm_Avg) {
                                    // 重置标准
                                    currentTemp.isTransfer = false
                                    activity.viewModel.report(
                                        ChannelHelper.getChannel(),
                                        User.get()?.link_id,
                                        User.get()?.user_id ?: "0"
                                    )
                                }
                                // The bean is written back after each counted show, including the
                                // one that reported.
                                SPUtils.writeValue(
                                    "report_ecpm_avg",
                                    currentTemp,
                                    false
                                )
                            }
                        }

                        // Third rule: counts shows toward ad_num and raises the is_show_not_ad
                        // flag once reached; after that, shows are no longer counted.
                        val adNum = User.get()?.ad_num ?: 0
                        if (adNum > 0) {
                            //判断是否已经触发
                            if (!(SPUtils.getUser(
                                    false, "is_show_not_ad"
                                ) as Boolean)
                            ) {
                                var currentCount =
                                    (SPUtils.getUser(0, "show_not_ad_count") as Number).toInt()
                                currentCount += 1
                                // Example with ad_num 2: the first show stores 1; the second
                                // reaches 2 and sets the flag without storing the count.
                                if (currentCount >= adNum) {
                                    SPUtils.writeValue(
                                        "is_show_not_ad", true, false
                                    )
                                } else {
                                    SPUtils.writeValue("show_not_ad_count", currentCount, false)
                                }
                            }

                        }


                        // Reported for every shown reward ad while the page is alive, whatever the
                        // rules above decided.
                        ActiveReportPresent.instance.exposeVideoAd()


                    }

                }
            }

            // Clears the loading flag. Only preloads retry, at most once per streak; the retry
            // uses UNDEFINE, so its ad goes to rewardAd.
            override fun onLoadFail() {
                super.onLoadFail()
                Log.d("loadRewardAd....", "onLoadFail:${System.currentTimeMillis()}")
                rewardLoading = false
                if (rewardLoadCount < 2 && !isLoadAndShow) {
                    // retry once in the background
                    loadRewardAd(
                        false, UNDEFINE
                    )
                }
                runOnShortVideoActivity {
                    dismissLoadingDialog()
                }
            }

            // Resets the retry count. Only preloads cache the ad, since the SDK shows
            // load-and-show ads itself; an empty list caches nothing.
            override fun onLoadSuccess(ads: MutableList<AbstractAd<*>>) {
                super.onLoadSuccess(ads)
                startAdTime = System.currentTimeMillis()
                Log.d("loadRewardAd....", "onLoadSuccess:${System.currentTimeMillis()}")
                rewardLoading = false
                runOnShortVideoActivity {
                    dismissLoadingDialog()
                }
                rewardLoadCount = 0
                if (ads.isNotEmpty() && !isLoadAndShow) {
                    setRewardAd(from, ads[0])
                }
            }

            // The UI steps are wrapped so an exception in a toast or dialog is logged and the slot
            // clear and reload below still run.
            override fun onAdClose(ad: AbstractAd<*>?) {
                super.onAdClose(ad)
                Log.d("loadRewardAd....", "onAdClose:${System.currentTimeMillis()}")
                try {
                    dismissLoadingDialog()
                    // A draw-entry ad with its reward earned shows the exemption toast; a non-draw
                    // ad closed early shows the not-earned toast.
                    if (from == DRAW_AD && rewardArrived) {
                        runOnShortVideoActivity {
                            PlayPageDrawAdSkipHelper.showExemptToast(
                                it.theaterDetail?.id
                            )

                        }
                    } else if (from != DRAW_AD && !rewardArrived) {
                        runOnShortVideoActivity {
                            showMessageToast("您浏览时间未达标，无法获得奖励")
                        }
                    }
                    // A locked-episode ad closed without reward also closes the unlock dialog.
                    if (from == VIDEO_LOCKED && !rewardArrived) {
                        runOnShortVideoActivity { activity ->
                            closeUnlockShowDialog(activity)
                        }
                    }
                } catch (e: Exception) {
                    Log.e("loadRewardAd....", " ${e.message}")
                }

                // The closed ad is never reused; non-draw entries preload a replacement into
                // rewardAd.
                setRewardAd(from, null)
                if (from != DRAW_AD) {
                    // preload the next reward ad
                    loadRewardAd(false, UNDEFINE)
                }

            }

            // Clears the slot and marks the reward so onAdClose knows it was earned; page work
            // runs only while the activity is alive.
            override fun onRewardArrived(ad: AbstractAd<*>?, rewardSuccess: Boolean) {
                super.onRewardArrived(ad, rewardSuccess)
                setRewardAd(from, null)
                rewardArrived = true

                runOnShortVideoActivity { activity ->
                    if (from == VIDEO_LOCKED) {
                        Log.d("loadRewardAd....", "onRewardArrived:${System.currentTimeMillis()}")
                        // Locked-episode completions report watch duration, the current ids and
                        // the ad's id, code and network when present.
                        EventTracker.report(
                            "page_ad_play_completed",
                            PageSourceTracker.getPageSource(""),
                            ActionType.EVENT_TYPE_ACTION
                        ) {
                            putValue("action", "action")
                            putValue(PageSourceTracker.getPageSource(""), "page")
                            putValue(
                                (System.currentTimeMillis() - startAdTime),
                                "page_drama_detail-watch_ad-duration"
                            )
                            // Missing keys become the string "null" through toString on a null
                            // value.
                            putValue(getReportParams()["theater_id"].toString(), "theater_id")
                            putValue(getReportParams()["episode_id"].toString(), "episode_id")
                            ad?.let { mAd ->
                                mAd.addi?.let { addi ->
                                    putValue(addi, "ad_id")
                                }
                                mAd.adPosId?.let {
                                    putValue(it, "code_id")
                                }
                                mAd.adnSrc?.let {
                                    putValue(it, "adn")
                                }
                            }
                        }
                    }
                    // Draw-entry rewards turn on ad skipping and remove the ad item; every other
                    // entry point may unlock an episode.
                    when (from) {
                        DRAW_AD -> {
                            PlayPageDrawAdSkipHelper.turnOnSkip()
                            ShortVideoActivity2.removeAdItemAndPlay(activity)
                        }

                        else -> {
                            // ===========================锁剧==================================
                            val aventuri_price = ad?.ecpm
                            // Unlock bookkeeping needs both a successful reward and loaded theater
                            // details on the page.
                            if (rewardSuccess && activity.theaterDetail != null) {
                                // count this ad unlock in the total and today's record
                                logWarn("addUnlockTime", "AdUnlockTheaterViewPresenter")
                                // The in-memory total rises first and is persisted below together
                                // with today's record.
                                AdUnlockConfig.totalUnlockTime++
                                val serverTime = ServerTimePresent.getServerTime()
                                // todayUnlock must be non-null here, otherwise the !! throws.
                                val dailyUnlock = AdUnlockConfig.todayUnlock!!
                                // Same server day adds one; a new day restarts at 1 with the new
                                // timestamp. Example: 2 earlier today gives 3, a first unlock
                                // tomorrow gives 1.
                                if (dailyUnlock.isSameDay(serverTime)) {
                                    dailyUnlock.unlockTime = dailyUnlock.unlockTime + 1
                                } else {
                                    dailyUnlock.timestamp = serverTime
                                    dailyUnlock.unlockTime = 1
                                }
                                // Total, save time and today's record (as JSON) go to global
                                // preferences.
                                SPUtils.putGlobal(System.currentTimeMillis(), "total_ad_unlock_time_day")
                                SPUtils.putGlobal(AdUnlockConfig.totalUnlockTime, "total_ad_unlock_time")
                                SPUtils.putGlobal(gson.toJson(AdUnlockConfig.todayUnlock!!), "today_ad_unlock_time")
                                // The dialog hands its episode as unlockCallback, the unlock view as adUnlockParams.
                                val save = unlockCallback?.let { Triple(it.theaterId, it.episodeId, it.unlockNum) }
                                    ?: activity.adUnlockParams?.let { Triple(it.theaterId, it.dramaId, it.unlockNum) }
                                // Both sources are cleared whether or not one was used, so the
                                // next reward cannot unlock the same target twice.
                                unlockCallback = null
                                activity.adUnlockParams = null
                                // Each source's fields are passed positionally as (id, episode,
                                // count) to theaterAdSave, and the returned LiveData is observed
                                // for the activity's lifecycle.
                                save?.let { (parentId, theaterId, num) ->
                                    activity.viewModel.theaterAdSave(parentId, theaterId, num)
                                        ?.observe(activity, LiveDataObserver(4, activity))
                                }
                                // Reported only on the unlock path, after the save request starts.
                                ActiveReportPresent.instance.finishWatchVideoAd()
                            }

                        }
                    }
                }


            }
        }

        // Reward ads always load against the helper's activity, not a container.
        JzAGGAds.getInstance().load(sceneTag, activity, params, listener)
    }

    /**
     * Keeps the preloaded reward ad for the given entry point.
     */
    fun setRewardAd(from: PlayPageFromType, nad: AbstractAd<*>?) {
        // Same DRAW_AD split as loadRewardAd uses when reading the cache.
        if (from == DRAW_AD) {
            drawRewardAd = nad
        } else {
            rewardAd = nad
        }
    }

    /**
     * Runs the block only while the current activity is a ShortVideoActivity2 that is neither
     * finishing nor destroyed; otherwise it is skipped silently, so callbacks after the page
     * closes change nothing.
     */
    fun runOnShortVideoActivity(function: (ShortVideoActivity2) -> Unit) {
        if (!activity.isFinishing && !activity.isDestroyed) {
            // Copying the var into a local val allows the smart cast below.
            val top: Activity = activity
            if (top is ShortVideoActivity2) {
                function.invoke(top)
            }
        }
    }

    /**
     * Shows the preloaded not-scrollable draw ad, or loads and shows a new one.
     */
    fun showOrLoadNotScrollDrawAd(
        nativeAdLayout: FrameLayout?,
        itemBean: VideoItem?,
        onShowCallback: (() -> Unit)?,
        onFailCallback: (() -> Unit)?,
    ) {
        // Without an item nothing is shown and onFailCallback is not called.
        if (itemBean == null) return
        AdLog.print(
            "mCanNotScrollDrawAd=$notScrollDrawAd, itembean.draw=${itemBean.notScrollAd}"
        )
        // A cached ad no longer valid is discarded without destroyAd and replaced by a
        // load-and-show.
        if (notScrollDrawAd != null && notScrollDrawAd?.isValidAd == true) {
            displayNotScrollDrawAd(
                nativeAdLayout, notScrollDrawAd!!, itemBean,
                onShowCallback, onFailCallback
            )
            return
        }
        notScrollDrawAd = null
        // No activity is passed, so the listener falls back to the helper's activity.
        loadNotScrollDrawAd(
            layout = nativeAdLayout, itemBean = itemBean, isLoadAndShow = true,
            onShowCallback = onShowCallback, onFailCallback = onFailCallback
        )
    }

    /**
     * Binds a loaded not-scrollable draw ad to the item and shows it in the layout. It then clears
     * the cache and starts the next preload, so each ad is shown at most once from the cache.
     */
    fun displayNotScrollDrawAd(
        layout: FrameLayout?,
        ad: AbstractAd<*>,
        itemBean: VideoItem?,
        onShowCallback: (() -> Unit)?,
        onPostClickCallback: (() -> Unit)?,
        onClickCallback: (() -> Unit)? = null
    ) {
        // Preloaded ads carry the params from their load time; this refreshes them to the current
        // episode.
        ad.updateReportParams(getReportParams())

        itemBean?.notScrollAd?.let {
            logWarn("销毁禁滑draw广告:${it}", "memory")
        }
        // An item holds one ad of this kind; the previous one is destroyed before being replaced.
        itemBean?.notScrollAd?.destroyAd()
        itemBean?.notScrollAd = ad
        // The show listener gets the item, layout and callbacks; onPostClickCallback is the
        // caller's fail callback from the show-or-load path.
        ad.setAdListener(
            VideoDetailAdShowListener(
                this,
                onShowCallback,
                ad,
                onClickCallback,
                layout,
                itemBean,
                onPostClickCallback,
            )
        )
        logWarn("禁滑广告show", TAG_VIDEO_DETAIL_AD_HELPER)
        ad.show(layout)

        // Cleared even when the shown ad was not the cached one, then a preload restarts.
        notScrollDrawAd = null
        loadNotScrollDrawAd(activity = activity)
    }

    /**
     * Shows the cached draw ad if it is still valid; otherwise drops it and loads and shows a new
     * one. Does nothing when itemBean is null.
     */
    fun showOrLoadDrawAd(
        layout: FrameLayout?,
        itemBean: VideoItem?,
        onShowCallback: (() -> Unit)?,
        onFailCallback: (() -> Unit)?
    ) {
        if (itemBean == null) return
        AdLog.print(
            drawAd?.adScene,
            "mDrawAd=$drawAd, itembean.draw=${itemBean.drawAd}"
        )
        if (drawAd != null && drawAd?.isValidAd == true) {
            displayDrawAd(
                layout,
                drawAd!!,
                itemBean,
                onShowCallback,
                onFailCallback
            )
            return
        }
        drawAd = null
        loadDrawAd(
            layout,
            isLoadAndShow = true,
            itemBean = itemBean,
            onShowCallback = onShowCallback,
            onFailCallback = onFailCallback
        )
    }


    /**
     * Same flow as displayNotScrollDrawAd for the normal draw ad, using
     * VideoDetailAdShowListenerAlt and the item's drawAd field.
     */
    fun displayDrawAd(
        layout: FrameLayout?,
        ad: AbstractAd<*>,
        itemBean: VideoItem?,
        onShowCallback: (() -> Unit)?,
        onPostClickCallback: (() -> Unit)?,
        onClickCallback: (() -> Unit)? = null
    ) {
        ad.updateReportParams(getReportParams())

        itemBean?.drawAd?.let {
            logWarn("销毁draw广告:${it}", "memory")
        }
        itemBean?.drawAd?.destroyAd()
        itemBean?.drawAd = ad
        // Items with scrollType 2 also tag the ad's report with ext "notscroll".
        if (itemBean?.scrollType == 2) {
            ad.updateReportParams("ext", "notscroll")
        }

        ad.setAdListener(
            VideoDetailAdShowListenerAlt(
                this,
                onShowCallback,
                ad,
                onClickCallback,
                layout,
                itemBean,
                onPostClickCallback,
            )
        )
        logWarn("正常Draw广告show", TAG_VIDEO_DETAIL_AD_HELPER)
        ad.show(layout)
        // The cache is emptied and refilled by a preload against the helper's activity.
        drawAd = null
        loadDrawAd(activity = activity)
    }

    /**
     * Shows the preloaded bottom feed ad and preloads the next one, or loads and shows a new one.
     */
    fun showBottomFeedAd(
        adContainer: ViewGroup,
        onEcpm: ((Int, Long) -> Unit)?,
        onClose: (() -> Unit)?,
        onFail: (() -> Unit)?
    ) {

        logWarn("加载底部信息流广告", "memory")

        // With a preloaded ad, it is shown at once and a preload follows; without one, a
        // load-and-show request goes out, which does nothing if a preload is still running.
        if (bottomFeedAd != null) {
            // Destroys the ad on screen unless it is the one about to be shown, so only one shown
            // ad stays referenced.
            if (shownBottomAd != bottomFeedAd && shownBottomAd != null) {
                shownBottomAd?.destroyAd()
                shownBottomAd = null
            }

            // Refreshes report params and swaps in the listener carrying this call's callbacks
            // before showing.
            bottomFeedAd!!.updateReportParams(getReportParams())
            bottomFeedAd!!.setAdListener(
                CouponAdListener(
                    adContainer, this, onClose, onFail, onEcpm
                )
            )

            bottomFeedAd!!.show(adContainer)
            // Cleared before the preload, since loadBottomFeedAd returns while an ad is held.
            bottomFeedAd = null
            loadBottomFeedAd(
                adContainer
            )
        } else {
            loadBottomFeedAd(
                adContainer,
                isLoadAndShow = true,
                onEcpm = onEcpm,
                onClose = onClose,
                onFail = onFail
            )
        }
    }

    /**
     * Episode info supplied through UDP; each null field is left out of the report params.
     */
    data class ReportInfo(
        var theaterId: String? = null,
        var collectionId: String? = null,
        var userGroup: Int? = null,
        var episodeId: Int? = null
    )

    /** Reads the ad's private click counter by reflection, searching up the class hierarchy. */
    fun getClickCallbackCount(ad: AbstractAd<*>): Int {
        try {
            var clazz: Class<*>? = ad.javaClass
            while (clazz != null) {
                try {
                    // getDeclaredField sees only fields declared on that exact class, so a miss
                    // moves up to the superclass.
                    var field: Field = clazz.getDeclaredField("mClickCallbackCount")
                    field.isAccessible = true
                    return field.getInt(ad)
                } catch (e: Exception) {
                    // Any failure, including access errors, moves up the hierarchy; the loop ends
                    // after the root class.
                    clazz = clazz.superclass
                }
            }
        } catch (_: Exception) {

        }
        /**
         * Returned when no class declares the field, so the click limit is then not reached.
         */
        return 0
    }

    /**
     * Only schedules hiding the coupon view when the ad has a coupon; it never makes the view
     * visible. Missing ads or views are ignored.
     */
    fun showCouponInfo(adContainer: ViewGroup, ad: AbstractAd<*>?) {
        if (ad == null) return
        adContainer.findViewById<View>(
            R.id.cl_coupon_info
        )?.let { couponView ->
            if (ad.isHasCoupon) {
                // The delay comes from the ad; the posted block holds the view until it runs.
                mainHandler.postDelayed(
                    { couponView.visibility = View.GONE },
                    ad.showAdCouponInfoDelay
                ) // 展示一定时间后消失
            }
        }
    }
}

/**
 * Log tag shared by this helper's warnings.
 */
const val TAG_VIDEO_DETAIL_AD_HELPER = "VideoDetailAdHelper"
