package com.jz.jzdj.ui.activity.shortvideo

import ad.AdHelper
import adconfig.AdDrawConfigHolder
import android.graphics.Rect
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import autoplay.AutoPlayController
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.jzdj.app.BaseFloatViewActivity
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.app.player.barrage.BarragePlayController
import com.jz.jzdj.app.player.speed.SpeedController
import com.jz.jzdj.app.presenter.DeliveryUserPresent
import com.jz.jzdj.app.presenter.TheaterOpenTrack
import com.jz.jzdj.app.vip.model.VipConfig
import com.jz.jzdj.app.vip.retrieve.TwoVipRetrieveGoodsDialog
import com.jz.jzdj.app.vip.retrieve.VipFirstWelfareOpenDialog
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.databinding.ActivityShortVideoBinding
import com.jz.jzdj.databinding.ItemVideoPlayBinding
import com.jz.jzdj.databinding.PopupEndingRecommandTheaterNewBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventLogger
import com.jz.jzdj.ui.activity.shortvideo.payrefresh.PayRefreshController
import com.jz.jzdj.ui.dialog.DetailGlideWelfareDialog
import com.jz.jzdj.ui.dialog.KBChargeDialog
import com.jz.jzdj.ui.dialog.NewVideoDialog
import com.jz.jzdj.ui.dialog.NewVipRechargeDialog
import com.jz.jzdj.ui.dialog.RecommendVideoDialog
import com.jz.jzdj.ui.dialog.WxNotPayDialog
import com.jz.jzdj.ui.dialog.member.expire.MemberExpireDialog
import com.jz.jzdj.ui.tiktok.StopDownAbleViewPagerLayoutManager
import com.jz.jzdj.ui.view.RewardFloatWidget
import com.jz.jzdj.ui.viewmodel.NewVipRechargeViewModel
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel
import com.jz.jzdj.ui.widget.EndingPopup
import com.jz.remote.config.RemoteConfig
import com.lib.base_module.User
import config.GlobalConfig
import app.config.ConfigCache
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.internal.toLongOrDefault
import page.PageState
import pager.PageChangeListener
import pay.PayRefreshListener
import player.PlayerCallbacks
import subscription.ShortVideoSubscription
import util.Logger
import util.VipOrderHelper
import videodetail.DeliveryDialog
import app.video.player.ListItem
import app.video.player.PlayerController
import java.util.ArrayList
import java.util.HashMap
import kotlin.jvm.JvmField

@Route(path = "/home/playDetail")
class ShortVideoActivity2 : BaseFloatViewActivity<ShortVideoViewModel, ActivityShortVideoBinding>(
    com.jz.dldj.R.layout.activity_short_video
), PlayerCallbacks, GlobalConfig.Listener {
    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }

    @Autowired(name = "push_id")
    @JvmField
    var pushId: String? = null

    @Autowired(name = "theater_id")
    @JvmField
    var theaterId: Int = 0

    @Autowired(name = "from_type")
    @JvmField
    var fromType = 0

    @Autowired(name = "from_type_id")
    @JvmField
    var fromTypeId: String? = null

    @Autowired(name = "theater_num")
    @JvmField
    var theaterNum = 0

    @Autowired(name = "duration")
    @JvmField
    var duration = 0

    @Autowired(name = "forceSwitch")
    @JvmField
    var forceSwitch = false

    @Autowired(name = "entrance_scene")
    @JvmField
    var entranceScene = 0

    var endingRecommendBinding: PopupEndingRecommandTheaterNewBinding? = null

    private var isAutoJumping = 0

    private var adOverlay: Job? = null
    private var hideEndingJob: ShortVideoSubscription? = null
    var speedController: SpeedController? = null
    private var countDownTimer: CountDownTimer? = null
    var adDialogHelper: AutoPlayController? = null
    private var pendingPosition = 0
    private var enterTimestamp = 0L
    var openTrack: TheaterOpenTrack? = null
    private var adDrawFuncs: ShortVideoSubscription? = null
    var adHelper2: AdHelper? = null
    private var memberExpireDialog: MemberExpireDialog? = null
    private var lastPlayPosition = 0
    private var isPlaying = false
    private var isCurrentPageVisible = false
    private var hasAdDialogPending = false
    private var isAdShowing = false
    private var vipFirstWelfareOpenDialog: VipFirstWelfareOpenDialog? = null
    private var hasLoadedGoods = false
    private var isAutoScroll = false
    private var twoVipRetrieveGoodsDialog: TwoVipRetrieveGoodsDialog? = null
    private var autoJumpJob: ShortVideoSubscription? = null
    private var hasPendingOrder = false
    private var isExpireChecked = false
    private var isAdFreeVisible = false
    private var wxNotPayDialog: WxNotPayDialog? = null
    private lateinit var vipRechargeViewModel: NewVipRechargeViewModel
    private var payBean: VipPayBean? = null
    private var adFreeJob: ShortVideoSubscription? = null
    private var selectedVipGoods: VipGoodsBean? = null
    private var isEndingShown = false
    private var vipRechargeDialog: NewVipRechargeDialog? = null
    private var adJob: ShortVideoSubscription? = null
    private var firstAdJob: ShortVideoSubscription? = null
    var isDataLoaded = false
    var currentItemBinding: ItemVideoPlayBinding? = null
    var currentViewBinding: ViewDataBinding? = null
    var isInitialLoad = false
    var currentItemBean: TheaterDetailItemBean? = null
    private var isEpEnter = false
    private var exitPopupEnabled = false
    private var deliveryDialog: DeliveryDialog? = null
    private var hasShownEndingPage = false
    var hasShownRecommend = false
    private var drawIndex = 0
    var changePageJob: ShortVideoSubscription? = null
    private var abWhiteStatus: Boolean = false
    private var rewardFloatWidget: RewardFloatWidget? = null
    private var previousIsVip = false

    // 支付结果兜底刷新的计时任务
    private var fallbackTimerJob: Job? = null
    private var openVipTimerJob: ShortVideoSubscription? = null
    private var adapter: VideoDetailAdapter? = null
    var theaterDetail: TheaterDetailBean? = null
    private var pendingAdJob: ShortVideoSubscription? = null
    private var isAvdContent = false
    var jumpAdJob: ShortVideoSubscription? = null
    private var newVideoDialog: NewVideoDialog? = null
    private var kbChargeDialog: KBChargeDialog? = null
    private var recommendVideoDialog: RecommendVideoDialog? = null
    private var detailGlideWelfareDialog: DetailGlideWelfareDialog? = null
    private var layoutManager: StopDownAbleViewPagerLayoutManager? = null
    var isAdPlaying = false
    private var lastEpisodeJob: Job? = null

    private var pageTracker: PlayerController = PlayerController("page_drama_detail")

    /**
     * -1 means no page is selected yet, so the first callback for page 0 is not skipped by the
     * equality check.
     */
    private var currentPosition = -1

    val virtualTagController by lazy { EndingPopup(this, true) }

    private val playItems = ArrayList<ListItem>()

    //第一次加载
    private var hasLoaded = true

    var orderId = ""

    private val barrageController = BarragePlayController()

    private var isAdEnabled: Boolean = true
    private var isCountdownActive = true
    private var isFreeAdPlay = true
    private var isAdAttached = true

    private val pageState = PageState()

    var currentShowId: String = ""

    private var requestPage = 1

    private var innerPlayId: String = ""

    private val payRefreshSideEffects = object : PayRefreshListener {
        // Does nothing when no user is stored; otherwise the changed bean is written back through
        // User.set.
        override fun markUserVip() {
            val bean = User.get() ?: return
            bean.vip_status = 2
            User.set(bean)
        }

        override fun queryOrder(orderId: String) {
            viewModel.queryOrderStatus(orderId)
        }

        // The retry runs 1 s later in lifecycleScope, so it is dropped if the activity is
        // destroyed first.
        override fun scheduleRetry(function: () -> Unit) {
            lifecycleScope.launch {
                delay(1000L)
                function()
            }
        }

        override fun startFallbackTimer() {
            fallbackTimerJob = lifecycleScope.launch {
                viewModel.refreshPayState()
            }
        }

        // Nulled after cancel so a second cancel or a later check sees no timer.
        override fun cancelFallbackTimer() {
            fallbackTimerJob?.cancel(null)
            fallbackTimerJob = null
        }

        // Closes the pay dialogs and refreshes unlock state. The current page is forced to refresh
        // only if the user is VIP after the refresh.
        override fun onRefreshSuccess() {
            VipOrderHelper.dismissLoading()
            vipRechargeDialog?.dismiss()
            if (kbChargeDialog?.isShowing == true) {
                kbChargeDialog?.dismiss()
            }
            refreshUnlockState()
            if (User.isVip) {
                updateCurrentPosition(force = true)
            }
        }

        override fun requestRefresh() {
            viewModel.refreshPayState()
        }

        override fun report(code: Int, msg: String?) {
            reportPayRefresh(code, msg)
        }
    }

    /**
     * This must stay below payRefreshSideEffects, because property initializers run in declaration
     * order; moved above it, the listener would still be null here.
     */
    private val payRefreshController = PayRefreshController(payRefreshSideEffects)

    private val adDrawConfigHolder = AdDrawConfigHolder()

    /**
     * Stays "-10000" when the route carries no show_id.
     */
    @Autowired(name = "show_id")
    @JvmField
    var showId: String? = "-10000"

    /**
     * Defaults to an empty JSON object when no extra stats are passed.
     */
    @Autowired(name = "ext_stat_json")
    @JvmField
    var extStatJson = "{}"

    private var isFirstResume = true

    private val mainHandler = Handler(Looper.getMainLooper())

    internal val adHelper = VideoDetailAdHelper(this, "detail")

    private val pageChangeListener = object : PageChangeListener {
        override fun onPageWillSelected(position: Int, dy: Int, isNext: Boolean) {
            // Re-selecting the current page changes nothing, so the lock state is left as is.
            if (position == currentPosition) return

            val item = playItems.getOrNull(position)
            Logger.d("onPageWillSelected item.viewType=${item?.viewType}", "ShortVideoActivity2")
            if (item != null && item.viewType == 2 && !item.isHandled) {
                val itemView = layoutManager?.findViewByPosition(position)
                // The ad page is not laid out yet, so there is nothing to measure; scrolling is
                // unlocked instead of staying locked.
                if (itemView == null) {
                    layoutManager?.isScrollForbidden = false
                    logNotScrollable("onPageWill selected 找不到广告的item 非广告取消禁滑")
                    return
                }

                val visibleRect = Rect()
                Logger.d(
                    "onPageWillSelected item.visible=${itemView.getGlobalVisibleRect(visibleRect)}, height=${visibleRect.height()}, itemView.measuredHeight=${itemView.measuredHeight}, itemView.y=${itemView.y}",
                    "ShortVideoActivity2"
                )
                // 广告页未完整露出时放开滑动，否则禁滑
                if (!isNext && visibleRect.height() + dy < itemView.measuredHeight) {
                    layoutManager?.isScrollForbidden = false
                    logNotScrollable("onPageWill selected：tr${isNext}  hi+dy:${visibleRect.height()} measureHeight${itemView.measuredHeight} 取消禁滑")
                } else {
                    layoutManager?.isScrollForbidden = true
                    logNotScrollable("onPageWill selected ：tr${isNext}  hi+dy:${visibleRect.height()} measureHeight${itemView.measuredHeight} 开启禁滑")
                }
                return
            }

            // Any page that is not an unhandled ad (viewType 2) clears the lock, so a lock set for
            // an earlier ad never carries over.
            layoutManager?.isScrollForbidden = false
            logNotScrollable("onPageWill selected 非禁滑广告取消禁滑")
        }

        // Releasing a page whose ad is still pending unlocks the item and clears both scroll
        // locks, so the list is not left stuck.
        override fun onPageRelease(position: Int, isNext: Boolean) {
            logNotScrollable("onPageRelease isNext：$isNext position$position")
            val item = playItems.getOrNull(position) ?: return
            if (item.isAdPending()) {
                item.isLocked = false
                logNotScrollable("onPageRelease 取消禁滑")
                val manager = layoutManager
                if (manager != null) {
                    manager.isScrollForbidden = false
                }
                if (manager != null) {
                    manager.isNextForbidden = false
                }
            }
        }

        // hasLoaded starts true, so only the first completed init selects the current position;
        // later calls do nothing.
        override fun onInitComplete() {
            Logger.d("onInitComplete", TAG)
            if (hasLoaded) {
                hasLoaded = false
                updateCurrentPosition()
            }
        }

        override fun onPageSelected(position: Int, isNext: Boolean) {
            adapter?.resetPlayState()
            Logger.d(
                "onPageSelected position:$position,currentPositon:$currentPosition",
                "ShortVideoActivity2"
            )
            // Both branches reset and hide the popup; a popup that was showing is also marked
            // locked.
            virtualTagController.apply {
                if (!isShown) {
                    reset()
                    contentView?.visibility = View.GONE
                } else {
                    reset()
                    contentView?.visibility = View.GONE
                    isLocked = true
                }
            }
            updateCurrentPosition(position)
        }
    }

    private var isFirstSelect = true
    private val adUnlockCount = 3000
    private var visibleRect = Rect()
    private var canShowRecommend = true
    private var canShowWelfare = true

    private val vipConfig = RemoteConfig.get(
        VipConfig(
            0,
            "已开启VIP会员特权，内容免费看",
            "尊敬的VIP，已为您跳过剧中广告",
            0L,
            "已开启VIP会员特权，内容免费看"
        ),
        "vip_config"
    )

    @Volatile
    private var isActive = true

    private var playMode: Int = ConfigPresenter.getPlayMode()

    private var pageCreateTime = System.currentTimeMillis()

    /**
     * Cached dynamic configs are read first; on a cache miss they are fetched once and stored
     * back. A missing or non-numeric entry falls back to 3000 ms.
     */
    private val enterImmersiveModeTime: Long = run {
        var configs = ConfigCache.dynamicConfigs
        if (configs == null) {
            configs = RemoteConfig.get(HashMap<String, String>(0), "dynamic_configs")
            ConfigCache.dynamicConfigs = configs
        }
        (configs["enter_immersive_mode_time"] ?: "").toLongOrDefault(3000L)
    }

    /**
     * Runs during construction, after every property declared above it and before those below it.
     */
    private var immersiveDelay = computeImmersiveDelay()

    private var autoJumpTargetPosition = -1

    /**
     * Each pay-refresh outcome is reported together with the current theaterId.
     */
    private fun reportPayRefresh(code: Int, msg: String?) {
        EventLogger.report("pay_refresh_log", "page_drama_detail", ActionType.EVENT_TYPE_SHOW) { builder ->
            builder.add("code", code)
            builder.add("msg", msg)
            builder.add("theater_id", theaterId)
        }
    }

    /**
     * The dialog is shown only when the flag is true and the user is a delivery user, and it waits
     * until the activity is resumed.
     */
    private fun onDeliveryUserChanged(it: Boolean) {
        if (it && DeliveryUserPresent.isDeliveryUser) {
            lifecycleScope.launchWhenResumed {
                showDeliveryUserDialog()
            }
        }
    }

    /**
     * The result is held until the activity is resumed before it is shown.
     */
    private fun onBehaviorTaskResult(data: BehaviorTaskResultData) {
        lifecycleScope.launchWhenResumed {
            showBehaviorTaskResult(data)
        }
    }
}
