package com.jz.jzdj.ui.activity.shortvideo

import adstate.AdUnlockState
import adstate.PlaybackReleaser
import android.content.Intent
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import appstate.GlobalConfig
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.Utils
import com.drake.brv.utils.models
import com.jz.dldj.R
import com.jz.jzdj.app.BaseFloatViewActivity
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.config.user.UserConfig
import com.jz.jzdj.app.player.barrage.BarragePlayController
import com.jz.jzdj.app.player.lastplay.notify.PlayerNotificationManager
import com.jz.jzdj.app.player.speed.SpeedController
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.app.presenter.ADConfigPresent
import com.jz.jzdj.app.presenter.NewABTestRequester
import com.jz.jzdj.app.presenter.TheaterOpenTrack
import com.jz.jzdj.app.vip.model.VipConfig
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.databinding.ActivityShortVideoBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventLogger
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.activity.shortvideo.payrefresh.PayRefreshController
import com.jz.jzdj.ui.dialog.DetailGlideWelfareDialog
import com.jz.jzdj.ui.dialog.KBChargeDialog
import com.jz.jzdj.ui.dialog.NewVideoDialog
import com.jz.jzdj.ui.dialog.RecommendVideoDialog
import com.jz.jzdj.ui.dialog.WxNotPayDialog
import com.jz.jzdj.ui.dialog.member.expire.MemberExpireDialog
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel
import com.lib.base_module.User
import com.lib.common.ext.toast
import com.lib.common.util.SPUtils
import com.lib.common.util.TimeDateUtils
import helpers.Logger
import helpers.ViewUtils
import kb.a2_2
import kb.f1_2
import loadstate.UiEvent
import pageevent.PageEventListener
import videodetail.DeliveryDialog
import videodetail.DetailGlideWelfareCallback
import app.video.player.ListItem
import app.video.player.PlayerController
import videodetail.RecommendVideoCallback

@Route(path = "/home/playDetail")
class ShortVideoActivity2 : BaseFloatViewActivity<ShortVideoViewModel, ActivityShortVideoBinding>(),
    PageEventListener, GlobalConfig.ActivityListener {

    @JvmField
    @Autowired(name = "theater_id")
    var theaterId = 0

    /**
     * 分集路由
     */
    @JvmField
    @Autowired(name = "theater_num")
    var theaterNum = 0

    /**
     * 路由
     */
    @JvmField
    @Autowired(name = "show_id")
    var showId: String? = null

    /**
     * 来源类型
     */
    @JvmField
    @Autowired(name = "from_type")
    var fromType = 0

    /**
     * 来源
     */
    @JvmField
    @Autowired(name = "push_id")
    var pushId: String? = null

    @JvmField
    @Autowired(name = "forceSwitch")
    var forceSwitch: Boolean = false

    var openTrack: TheaterOpenTrack? = null
    var currentShowId = ""
    var theaterDetail: TheaterDetailBean? = null

    var currentItem: TheaterDetailItemBean? = null
    var newVideoDialog: NewVideoDialog? = null
    var kbChargeDialog: KBChargeDialog? = null
    var currentPosition: Int = -1
    var pageTracker = PlayerController("page_drama_detail")
    var isFirstLoad = false
    var recommendVideoDialog: RecommendVideoDialog? = null
    var detailGlideWelfareDialog: DetailGlideWelfareDialog? = null
    var adDrawFuncs: f1_2? = null
    var enterTimestamp = 0L
    var hasShownRecommend = false  // 是否已显示过推荐视频
    var lastRecommendShowTime = 0L  // 记录上次推荐视频显示时间
    var exitPopupEnabled = false

    var deliveryDialog: DeliveryDialog? = null

    var collectJob: a2_2? = null

    /**
     * Volatile makes a write from another thread visible to the read in onResume.
     */
    @Volatile
    var isActive = false
    var backPressArmed = false
    var orderId = ""
    lateinit var payRefreshController: PayRefreshController
    var hasPendingOrder: Boolean = false
    var wxNotPayDialog: WxNotPayDialog? = null

    var memberExpireDialog: MemberExpireDialog? = null

    var adapter: VideoDetailAdapter? = null
    val playItems = ArrayList<ListItem>()
    val barrageController = BarragePlayController()
    val adHelper = VideoDetailAdHelper(this)
    var adOverlay: f1_2? = null
    var lastEpisodeJob: f1_2? = null
    var progressJob: a2_2? = null
    var refreshJob: a2_2? = null

    // 与 BarragePlayController.ownerId 比较，判断弹幕播放器是否属于本页
    var barrageOwnerId = 0
    var visibleRect = Rect()

    /**
     * checkViewModelText takes precedence. When it is true, checkShowId is ignored, so (true,
     * true) with an empty title returns false even if currentShowId is set.
     */
    fun hasDisplayText(checkShowId: Boolean, checkViewModelText: Boolean): Boolean {
        if (checkViewModelText) {
            val text = getViewModel().spannableTitle.value?.toString() ?: ""
            if (!TextUtils.isEmpty(text)) {
                return true
            }
        } else if (checkShowId && currentShowId.isNotEmpty()) {
            return true
        }
        return false
    }

    fun shouldShowDreamCycle(): Boolean =
        ABTestPresenter.isExperimentEnabled()
                && !canWatchTheater(theaterDetail, currentItem?.num ?: -1)

    /**
     * The stored parent id uses -100 or any value at or below 0 to mean none. isFirstLoad is true
     * only when the stored id equals theaterId. For example, stored 42 and opening 42 gives true,
     * while stored 42 and opening 7 gives false and stores 7.
     */
    fun updateWatchDreamCycle() {
        val cacheParentId: Int = ConfigPresenter.mmkv().decodeInt("watch_theater_cycle_parent_id", -100)
        if (cacheParentId <= 0) {
            ConfigPresenter.mmkv().encode("watch_theater_cycle_parent_id", theaterId)
            isFirstLoad = false
        } else if (cacheParentId == theaterId) {
            isFirstLoad = true
        } else {
            isFirstLoad = false
            ConfigPresenter.mmkv().encode("watch_theater_cycle_parent_id", theaterId)
        }
        Logger.debug("isWatchDreamCycle->:" + isFirstLoad, "zdg")

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Intents without extras are ignored entirely, and hasPendingOrder keeps its value.
        if (intent?.extras == null) return
        hasPendingOrder = false
        // 保存旧的 theaterId，用于判断是否推送同一个剧集
        val oldTheaterId = theaterId
        // 更新 Intent
        setIntent(intent)
        handleIntent()

        // 推送同一个剧集且 fromType 为 51 时，不重新创建页面
        if (oldTheaterId > 0 && fromType == 51 && oldTheaterId == theaterId) {
            // fromType 已经从 intent 中更新，不需要额外操作
            return
        }

        currentItem = null
        currentPosition = -1
        updateWatchDreamCycle()
        // A ViewModel on another theater means a full reset. Playback stops before the engine is
        // re-attached, and items, expiry state, ad jobs and adapter players are cleared before
        // setupTheaterState and initData reload.
        if (getViewModel().theaterId != theaterId) {
            pageTracker.stopPlayback()
            getViewModel().attachEngine(pageTracker.engine)
            getViewModel().episodeItems.value = emptyList()
            enterTimestamp = System.currentTimeMillis()
            currentPosition = -1
            playItems.clear()
            getViewModel().countdownJob?.a(null)
            getViewModel().expiryRecords.clear()
            getViewModel().isExpired.value = false
            adOverlay?.a(null)
            lastEpisodeJob?.a(null)
            adapter?.m(playItems)
            newVideoDialog = null
            hideEndingJob?.a(null)
            adapter?.releaseAll()
            setupTheaterState()
            initData()
        } else {
            endPageTracking()
            // For the same theater, theaterNum is 1-based and maps to a list position, so episode
            // 3 scrolls to position 2.
            scrollToTheater(theaterNum - 1)
        }
    }

    var hideEndingJob: a2_2? = null

    val vipConfig = VipConfig(this)

    // 返回键
    override fun onBackPressed() {
        // When backPressArmed is set, any back press within 2000 ms of enterTimestamp is
        // swallowed. For example, a press 1500 ms after entry does nothing. enterTimestamp is
        // reset only when onNewIntent switches to a different theater.
        if (backPressArmed && System.currentTimeMillis() - enterTimestamp < 2000L) return

        val redPackedSuccessTime = ConfigPresenter.mmkv().decodeLong("today_play_red_packed", 0L)
        val redPackedSuccess =
            TimeDateUtils.isSameDay(redPackedSuccessTime, System.currentTimeMillis())
        // If a red packet succeeded today, or there is no connected network, the red-packet check
        // is skipped. Otherwise back handling runs only inside the checkRedPacket callback.
        if (!redPackedSuccess) {
            val connectivityManager =
                Utils.getApp().getSystemService("connectivity") as ConnectivityManager?
            val networkInfo: NetworkInfo? = connectivityManager?.activeNetworkInfo
            val isNetworkAvailable = networkInfo != null && networkInfo.isConnected
            if (isNetworkAvailable) {
                getViewModel().checkRedPacket {
                    reportCloseClick()
                    handleBackPress()
                }
                return
            }
        }
        if (getViewModel().recommendData.value != null
            && !hasShownRecommend
            && ConfigPresenter.isExitRecommendEnabled()) {
            val recommendBean =
                getViewModel().recommendData.value
            if (recommendBean != null) {

                 // The welfare popup takes priority over the recommend list. The dialog is created
                 // once and reused, and onExitPopupShown gets 1 here and 0 for the recommend list.
                 if (recommendBean.remaining_exit_intent_popup_times > 0 && exitPopupEnabled) {
                     if (detailGlideWelfareDialog == null) {
                         detailGlideWelfareDialog = DetailGlideWelfareDialog(
                             this,
                             DetailGlideWelfareCallback(this)
                         )
                     }
                     detailGlideWelfareDialog?.apply {
                         theaterId =
                             getViewModel().theaterDetail.value?.id ?: 0
                         show()
                     }
                     endPageTracking()
                     getViewModel().onExitPopupShown(1)
                    return
                }

                // The recommend list opens at most once per 3000 ms. With lastRecommendShowTime at
                // 0, the first press always passes.
                if (recommendBean.list.isNullOrEmpty().not() && System.currentTimeMillis() - lastRecommendShowTime > 3000) {
                    if (recommendVideoDialog == null) {
                        recommendVideoDialog = RecommendVideoDialog(
                            this,
                            RecommendVideoCallback(this)
                        )
                    }
                    recommendVideoDialog?.apply {
                        theaterId =
                            getViewModel().theaterDetail.value?.id ?: 0
                        recommendData = recommendBean
                        val recommendList = recommendBean.list
                        if (recommendList.isNullOrEmpty()) {
                            ViewUtils.gone(listView)
                        } else {
                            ViewUtils.visible(listView)
                            val view = listView
                            // The list is set through post, so the assignment runs after show()
                            // returns on this thread.
                            view.post { (view as? RecyclerView)?.models = recommendList }
                        }
                        show()
                    }

                    endPageTracking()
                    getViewModel().onExitPopupShown(0)
                    return
                }
                // Neither popup applied, so the page closes normally.
                reportCloseClick()
                handleBackPress()
            }
        } else {
            reportCloseClick()
            handleBackPress()
        }
    }

    override fun onDestroySafely() {
        super.onDestroySafely()
        // The shared barrage player is released only when this page owns it, so another page's
        // player keeps running.
        if (barrageOwnerId == BarragePlayController.ownerId) {
            BarragePlayController.player?.let {
                it.pause()
                it.release()
            }
            BarragePlayController.player = null
        }
        // If backPressArmed is still set at destroy, a "time_out" state is reported. Source is
        // "link_open" for 29, "walle" for 99 and "link" otherwise.
        if (backPressArmed) {
            EventLogger.reportAction("theater_open_state", "page_drama_detail", ActionType.EVENT_TYPE_ACTION) {
                put(theaterId, "theater_id")
                val datafrom =
                    when (fromType) {
                        29 -> "link_open"
                        99 -> "walle"
                        else -> "link"
                    }
                put(datafrom, "source")
                // 加载超时
                put("time_out", "state")
            }
        }
    }

    /**
     * Each ad is destroyed and then nulled so later reads see null. super.onDestroy runs last.
     */
    override fun onDestroy() {
        hideEndingJob?.a(null)
        adapter?.releaseAll()
        pageTracker.release()
        GlobalConfig.listeners.remove(this)
        PlaybackReleaser.release()
        SpeedController.getInstance().listener = null
        destroyAdAt(currentPosition)
        adHelper.handler.removeCallbacksAndMessages(null)
        adHelper.drawAd?.let {
            Logger.debug("\u9500\u6bc1draw\u5e7f\u544a:" + it, "memory")
        }
        adHelper.drawAd?.destroyAd()
        adHelper.drawAd = null
        adHelper.noSlideDrawAd?.let {
            Logger.debug("\u9500\u6bc1\u7981\u6ed1draw\u5e7f\u544a:" + it, "memory")
        }
        adHelper.noSlideDrawAd?.destroyAd()
        adHelper.noSlideDrawAd = null
        adHelper.cachedAd?.destroyAd()
        adHelper.cachedAd = null
        adHelper.pendingAd?.destroyAd()
        adHelper.pendingAd = null
        adHelper.preloadAd?.destroyAd()
        adHelper.preloadAd = null
        openTrack?.reportDestroyPage()
        PlayerController.current = null
        collectJob?.a(null)
        memberExpireDialog = null
        // This puts the cycle key back to its "none" value, so the next open of any theater starts
        // with isFirstLoad false.
        ConfigPresenter.mmkv().encode("watch_theater_cycle_parent_id", -100)
        MainActivity.playDetailActive = false
        // payRefreshController is lateinit, so reaching this before it is assigned throws
        // UninitializedPropertyAccessException. Its fields go back to interval 300 with polling,
        // result and finished cleared.
        payRefreshController.refresher.cancel()
        payRefreshController.interval = 300
        payRefreshController.isPolling = false
        payRefreshController.hasResult = false
        payRefreshController.isFinished = false
        super.onDestroy()
    }


    override fun onPause() {
        Logger.info("onPause", "VideoActivity")
        super.onPause()
        getViewModel().reportStayDuration(stayDuration)
        getViewModel().shareIconRes.value = R.mipmap.icon_share
        if (BarragePlayController.isPlaying()) {
            BarragePlayController.pause()
        }
        endPageTracking()
        pageTracker.clearStrategy()
        recommendVideoDialog?.countdown?.pause()

    }

    override fun onResume() {
        super.onResume()
        if (isActive) {
            startWxPay()
        }

        val mode = AdUnlockState.mode
        if (mode == 1) {
            // A missing day falls back to 0L, which is never today, so the flag is reset.
            val adUnlockTimeDay = (SPUtils.get(0L, "total_ad_unlock_time_day") as Number).toLong()
            if (TimeDateUtils.isSameDay(adUnlockTimeDay, System.currentTimeMillis())) {
                // 是今天，不重置
            } else {
                // 重置次数
                SPUtils.put("total_ad_unlock_time", false)
            }
        }

        getViewModel().onPageResume()
        NewABTestRequester.request()
        ADConfigPresent.request()
        UserConfig.refresh()
        // onPause clears the strategy, so it is restored here when items exist.
        if (!pageTracker.isStrategyActive() && playItems.size > 0) {
            pageTracker.setStrategySources(playItems, true)
        }
        // Without a layout manager, everything below is skipped, including the last-play notice,
        // dialog resume and order polling.
        if (getBinding().episodeList.layoutManager == null) {
            return
        }

        currentItem?.let {
            PlayerNotificationManager.notifyLastPlay(
                theaterDetail?.id,
                it.num,
                theaterDetail?.cover_url,
                theaterDetail?.title
            )
        }
        refreshCurrentItem(this, 3)
        if (recommendVideoDialog?.isShowing == true) {
             recommendVideoDialog?.countdown?.resume()
        }

        kbChargeDialog?.let {
            // Shows "0" when there is no user or no balance.
            it.binding.tvKbBalance.text = User.get()?.totalKB?.toString() ?: "0"
        }
        // The order id is copied only when the controller has none, so an id already being polled
        // is kept.
        if (orderId.isNotEmpty() && payRefreshController.orderId.isEmpty()) {
            payRefreshController.orderId = orderId
        }
        // isPolling keeps polling from starting twice. Each start gets 5 tries, with states 1 then
        // 2 sent before the first query.
        if (!payRefreshController.isPolling && payRefreshController.orderId.isNotEmpty()) {
            // 开始轮询订单状态
            payRefreshController.refresher.notifyState(1, null)
            payRefreshController.isPolling = true
            payRefreshController.remainingTimes = 5 //轮询次数
            payRefreshController.refresher.notifyState(2, null)
            payRefreshController.refresher.queryOrder(payRefreshController.orderId)
        }
    }

    override fun onRestart() {
        super.onRestart()
        BarragePlayController.player?.updatePlaySpeed(barrageController.speed)
    }

    /**
     * Only these two endpoints show a toast, and other request errors stay silent.
     */
    override fun onRequestError(loadStatus: UiEvent) {
        when (loadStatus.url) {
            "v1/vip/sign_pay", "v2/theater_parent/detail" -> {
                    loadStatus.message.toast()
            }
        }
    }

}
