package com.jz.jzdj.ui.activity.shortvideo

import androidx.lifecycle.lifecycleScope
import android.text.TextUtils
import addraw.AdDrawConfigHolder
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.jzdj.app.BaseFloatViewActivity
import com.jz.jzdj.app.ext.launchDelayed
import com.jz.jzdj.app.player.barrage.BarragePlayController
import com.jz.jzdj.app.presenter.AppMarketPresenter
import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.jz.jzdj.app.vip.model.VipConfig
import com.jz.jzdj.app.vip.retrieve.TwoVipRetrieveGoodsDialog
import com.jz.jzdj.app.vip.retrieve.VipFirstWelfareOpenDialog
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.data.response.member.PayMethod
import com.jz.jzdj.data.response.member.SingleBindCard
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.databinding.ActivityShortVideoBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventLogger
import com.jz.jzdj.pay.PaymentBean
import com.jz.jzdj.ui.activity.shortvideo.payrefresh.PayRefreshController
import com.jz.jzdj.ui.dialog.KBChargeDialog
import com.jz.jzdj.ui.dialog.NewVipRechargeDialog
import com.jz.jzdj.ui.dialog.WxNotPayDialog
import com.jz.jzdj.ui.viewmodel.NewVipRechargeViewModel
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel
import com.lib.base_module.User
import com.lib.common.util.SPUtils
import config.GlobalConfig
import detail.PageTracker
import detail.VideoItem
import detail.WxPayListener
import event.EventMessage
import helper.AppContextProvider
import helper.VipOrderHelper
import kotlinx.coroutines.Job
import page.PageCallback
import popup.PopupDialog
import pay.WxPayManager as PreferenceStore
import kotlin.jvm.JvmField
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

// This file is one section of the shortvideo activity class. It covers the resume and stop
// handling, back press, event bus routing, the ad-draw ECPM update, the open-VIP timer and
// the detail ad entry. Members used here and declared in other sections:
//   companion fun reportEvent(activity: ShortVideoActivity2, theaterId: Int, fromType: Int, ...)
//   companion fun canWatchTheater(bean: TheaterDetailBean?, index: Int): Boolean
//   fun resetUnlockViews()
//   fun parseExtStatJson(): HashMap<String, String>
//   fun getEndingPopup()
//   class ResumeCallback
@Route(path = "/home/playDetail")
class ShortVideoActivity2 :
    BaseFloatViewActivity<ShortVideoViewModel, ActivityShortVideoBinding>(),
    PageCallback, GlobalConfig.Listener {

    @Autowired(name = "push_id")
    @JvmField var pushId: String? = null

    @Autowired(name = "theater_id")
    @JvmField var theaterId: Int = 0

    @Autowired(name = "from_type")
    @JvmField var fromType: Int = 0

    @Autowired(name = "from_type_id")
    @JvmField var fromTypeId: String? = null

    @Autowired(name = "duration")
    @JvmField var duration: Int = 0

    @Autowired(name = "show_id")
    @JvmField var showId: String? = null

    @Autowired(name = "theater_num")
    @JvmField var theaterNum: Int = 0

    private var pageTracker = PageTracker("page_drama_detail")
    private var currentPosition = -1
    private val videoItems = ArrayList<VideoItem>()
    private var detailAdapter: VideoDetailAdapter? = null
    private var theaterDetail: TheaterDetailBean? = null
    private var currentEpisode: TheaterDetailItemBean? = null
    private var lastPlayPosition: Int = 0
    private var autoJumpTargetPosition: Int = 0
    private var adDrawIndex = 0
    private var orderId: String = ""
    private var payBean: VipPayBean? = null
    private var selectedVipGoods: VipGoodsBean? = null
    private lateinit var vipViewModel: NewVipRechargeViewModel
    private var vipRechargeDialog: NewVipRechargeDialog? = null
    private var kbChargeDialog: KBChargeDialog? = null
    private var wxNotPayDialog: WxNotPayDialog? = null
    private var firstWelfareDialog: VipFirstWelfareOpenDialog? = null
    private var retrieveGoodsDialog: TwoVipRetrieveGoodsDialog? = null
    private var adHelper2: PopupDialog? = null
    private var openVipTimerJob: Job? = null
    private var delayJob: Job? = null
    private var hasPVipDialog = false
    private var isEndingShown = false
    private var adPrivilegeChecked = false
    private var isAdFreeVisible: Boolean = false
    private var isEpisodeListShown: Boolean = false
    private var hasAdDialogPending = false
    private var isDataReady = false
    private var isScrolling = false
    private val barrageController = BarragePlayController(this)
    private val payRefreshController = PayRefreshController()
    private val adDrawConfigHolder = AdDrawConfigHolder()
    private val adHelper = VideoDetailAdHelper()
    private val vipConfig = VipConfig()

    override fun onResumeSafely() {
        super.onResumeSafely()
        if (isAdFreeVisible) {
            // The flag is cleared before branching, so this path runs only once each time
            // isAdFreeVisible is set.
            isAdFreeVisible = false
            val resumeActivity = AppContextProvider.getTopActivity()
            // Only the top activity's simple class name is compared. When this screen is on top,
            // the market prompt shows at once; otherwise a ResumeCallback is registered with
            // GlobalConfig instead.
            if (resumeActivity?.javaClass?.simpleName == "ShortVideoActivity2") {
                AppMarketPresenter.show(2)
            } else {
                GlobalConfig.listener = ResumeCallback()
            }
        }
        // isEndingShown marks a payment started from this screen. On return the loading is
        // dismissed and, if a pay bean is held, the not-paid dialog opens with the last play
        // position, the theater id (0 when no detail is loaded) and the price joined to the
        // product name.
        if (isEndingShown) {
            VipOrderHelper.dismissLoading()
            payBean?.let { pay ->
                if (wxNotPayDialog == null) {
                    wxNotPayDialog = WxNotPayDialog(pay, WxPayListener(pay, this))
                }
                wxNotPayDialog?.setPayInfo(
                    lastPlayPosition,
                    theaterDetail?.id ?: 0,
                    "${selectedVipGoods?.price} + ${selectedVipGoods?.productName}",
                    orderId
                )
                wxNotPayDialog?.show(supportFragmentManager, "no_pay_dialog")
            }
            isEndingShown = false
        } else {
            // With no pending payment, any not-paid dialog still attached is dropped.
            // dismissAllowingStateLoss is used because resume can follow a saved state, and any
            // exception here is only printed.
            try {
                if (wxNotPayDialog?.isAdded == true) {
                    wxNotPayDialog?.dismissAllowingStateLoss()
                }
                wxNotPayDialog = null
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        EventLogger.report("page_drama_detail_view", "page_drama_detail",
            ActionType.EVENT_TYPE_SHOW) {
            put("show", "action")
            put("page_drama_detail", "page")
            put(theaterId, "theater_id")
            put(fromType, "entrance")
            val extStat = parseExtStatJson()
            for (key in extStat.keys) {
                // Each parsed stat is added under its own key; a null value is sent as the text
                // "null".
                put("${extStat[key]}", key)
            }
        }

        if (theaterDetail?.show_first == 3) {
            EventLogger.report("page_preferred_theater_bottom_collection_show",
                "page_drama_detail", ActionType.EVENT_TYPE_SHOW) {
                put("show", "action")
                put("page_drama_detail", "page")
                put("bottom", "block")
                put(theaterDetail?.id.toString(), "theater_id")
                put(theaterDetail?.theater_parent_set_id.toString(), "collection_id")
                put(2, "collection_type")
                put(1, "position")
            }
        }
        FloatGoldJobPresent.refresh()
    }

    override fun onStop() {
        super.onStop()
        // Restore normal barrage speed
        BarragePlayController.danmakuPlayer?.updatePlaySpeed(1.0f)
    }

    private fun handleBackPress() {
        // The last-play check flag is cleared before the default back handling finishes the
        // screen.
        SPUtils.put("last_play_check_key", false, false)
        super.onBackPressed()
    }

    private fun updateDrawEcpm(ecpm: Float) {
        val holder = adDrawConfigHolder
        // Zero or negative ECPM values are ignored, so neither the holder nor the stored last
        // value changes.
        if (ecpm <= 0f) return
        holder.ecpm = ecpm
        SPUtils.putFloat(ecpm, "last_detail_draw_ecpm")
        if (holder.isEcpmEnabled) {
            val current = holder.ecpmConfig
            // Switch to a rule matching the new ECPM when the current one no longer fits
            if (current == null || !current.isSuitEcpm(ecpm)) {
                // If findSuitConfig returns null, the current rule is kept even when it does not
                // fit the new ECPM. isConfigChanged is set only when a rule is actually swapped
                // in.
                val config = holder.findSuitConfig()
                if (config != null) {
                    holder.ecpmConfig = config
                    holder.drawConfig = config.draw_config
                    holder.isConfigChanged = true
                }
            }
        }
    }

    private fun isEpisodeUnlocked(index: Int) = canWatchTheater(theaterDetail, index)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(msg: EventMessage<Any>) {
        // Events are dropped whenever onEventLife() returns false.
        if (!onEventLife()) return
        when (msg.code) {
            1107 -> {
                viewModel.cancelOrder(payBean?.order_id)
                isEndingShown = false
                try {
                    if (wxNotPayDialog?.isAdded == true) {
                        wxNotPayDialog?.dismissAllowingStateLoss()
                    }
                    wxNotPayDialog = null
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                VipOrderHelper.dismissLoading()
                if (!TextUtils.isEmpty(orderId)) {
                    orderId = ""
                }
                // The persisted last order id is cleared together with the in-memory one.
                PreferenceStore.Holder.instance.lastOrderId = ""
            }

            1112 -> {
                hasPVipDialog = true
                payBean = null
                isEndingShown = false
                VipOrderHelper.dismissLoading()
                kbChargeDialog?.dismiss()
                vipRechargeDialog?.dismiss()
                adHelper2?.dismiss()
                retrieveGoodsDialog?.dismissAllowingStateLoss()
                adHelper2 = null
                firstWelfareDialog?.dismissAllowingStateLoss()
                firstWelfareDialog = null
                var newOrderId = ""
                val paymentBean = msg.data
                if (paymentBean is PaymentBean) {
                    // Pay type 2 is stored as WeChat; every other type is stored as Alipay.
                    SPUtils.put(
                        "last_pay_way_select",
                        (if (paymentBean.payType == 2) PayMethod.WECHAT else PayMethod.ALIPAY).value,
                        false
                    )
                }
                msg.data.let {
                    // An order id from the event is taken only when none is held, so a pending
                    // order is never overwritten. Only a String payload supplies an id; a
                    // PaymentBean payload only records the pay way.
                    if (orderId.isEmpty()) {
                        if (it is String) {
                            newOrderId = it
                            orderId = newOrderId
                        }
                    }
                }
                if (!TextUtils.isEmpty(orderId)) {
                    VipOrderHelper.showLoading(this, "开通中...", null)
                    // Start polling the order state unless a poll is already running
                    val controller = payRefreshController
                    val id = orderId
                    controller.isPaySuccess = true
                    // Only one poll runs at a time; an event arriving while refreshing only sets
                    // isPaySuccess. Starting a poll resets retries to 5 and cancels poller tasks 0
                    // and 2 before start.
                    if (!controller.isRefreshing && id.isNotEmpty()) {
                        controller.isRefreshing = true
                        controller.orderId = id
                        controller.retryCount = 5
                        controller.poller.cancel(0, null)
                        controller.poller.cancel(2, null)
                        controller.poller.start(controller.orderId)
                    }
                }
            }

            1132 -> {
                vipViewModel.reload()
            }

            1116 -> {
                // finish() and the report wait until the activity is resumed.
                lifecycleScope.launchWhenResumed {
                    finish()
                    reportEvent(this@ShortVideoActivity2, theaterId, fromType)
                }
            }
            1120 -> {
                if (theaterDetail?.is_collect == 1) {
                    theaterDetail?.is_collect = 0
                    // A null count is treated as 1, so it becomes 0 rather than -1.
                    theaterDetail?.let { it.collect_number = (it.collect_number ?: 1) - 1 }
                    theaterDetail?.syncBindingFollowInfo()
                }
            }
            1124 -> {
                kbChargeDialog?.let {
                    it.dismiss()
                    kbChargeDialog = null
                }
                if (!User.isVip()) {
                    resetUnlockViews()
                    // The episode request waits until resume and runs only for a current episode
                    // the user still cannot watch.
                    lifecycleScope.launchWhenResumed {
                        theaterDetail?.let { detail ->
                            val episode = currentEpisode
                            if (episode != null && !canWatchTheater(detail, episode.num)) {
                                viewModel.requestEpisode(detail.id, episode.id, false)
                            }
                        }
                    }
                }
            }

            1133 -> {
                (msg.data as? SingleBindCard)?.let { vipViewModel.updateBindCard(it) }
            }
        }
    }

    private fun startOpenVipClickTimer() {
        adPrivilegeChecked = false
        // Any earlier timer is cancelled so at most one is pending. adPrivilegeChecked is reset
        // first so an older check cannot suppress this one.
        openVipTimerJob?.cancel()
        openVipTimerJob = launchDelayed(3000) {
            // After 3000 ms the dialog shows only if no privilege check happened and the ad-free
            // view is not visible.
            if (!adPrivilegeChecked && !isAdFreeVisible) {
                timerShowVipRechargeDialog("图标区域领取")
            }
        }
        viewModel.loadVipGoods(0, "pop_vip", false)
    }

    override fun showErrorUi(errMessage: String) {
        binding.statusView.showError(errMessage)
    }

    override fun showLoadingUi() {
        binding.statusView.showLoading()
    }

    override fun showSuccessUi() {
        binding.statusView.showContent()
    }

    override fun statusToNavLightMode() = false to null

    private fun endPageTracking() {
        // end() and hiding the ending popup run only while the tracker is active, so repeated
        // calls do nothing.
        if (pageTracker.isActive()) {
            pageTracker.end()
            getEndingPopup().hide()
        }
    }

    private fun showDetailAd() {
        adHelper.showAd(null, this)
    }
}
