/*
 * Runs the VIP recharge page: NewVipRechargeViewModel loads goods, rights, coupons and bound
 * cards, and this activity draws them into three RecyclerViews. It then turns the user's choice of
 * goods, pay method, coupon and agreement tick into an order. The view model's LiveData results,
 * wired in initObserver, set fields such as selectedGoods, payOrderId and prepayId, which the
 * click handlers and resume checks read later. Payment outcomes come in two ways: as EventBus
 * ValueHolder codes, and through the WeChat callback singleton checked on resume. Either way
 * starts order-status polling, which ends on a result page. A coroutine ticks time-limited goods
 * prices once a second, and a back press by a non-VIP is held back for a retrieve step.
 */
package com.jz.jzdj.ui.activity

import app.observer.MultiObserver
import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.jz.dldj.R
import com.jz.jzdj.GlobalManager
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.presenter.OperationConfigPresent.requestOperationConfig
import com.jz.jzdj.app.vip.model.PayConfig
import com.jz.jzdj.app.vip.retrieve.VipFirstWelfareOpenDialog
import com.jz.jzdj.app.vip.retrieve.VipRetrieveData
import com.jz.jzdj.app.vip.retrieve.VipRetrieveGoodsDialog
import com.jz.jzdj.app.vip.retrieve.VipRetrieveNormalDialog
import com.jz.jzdj.app.widgetprovider.VipCouponDialog
import com.jz.jzdj.app.widgetprovider.VipCouponListDialog
import com.jz.jzdj.data.response.FirstWelfareRetrieveGoodsBean
import com.jz.jzdj.data.response.Resource
import com.jz.jzdj.data.response.member.PayMethod
import com.jz.jzdj.data.response.member.SingleBindCard
import com.jz.jzdj.data.response.member.VipCouponDialogBean
import com.jz.jzdj.data.response.member.VipCouponListBean
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.VipGoodsListBean
import com.jz.jzdj.data.response.member.VipOrderPayInfoBean
import com.jz.jzdj.data.response.member.VipOrderStatus
import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.data.response.member.VipPayWay
import com.jz.jzdj.data.response.member.VipRightsBean
import com.jz.jzdj.data.response.member.VipTipsBean
import com.jz.jzdj.databinding.ActivityNewVipRechargeBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.pay.PaymentBean
import com.jz.jzdj.ui.dialog.BankCardPaySuccessDialog
import com.jz.jzdj.ui.dialog.NewVipOrderDialog
import com.jz.jzdj.ui.dialog.VipRightsDialog
import com.jz.jzdj.ui.dialog.WxNotPayDialog
import com.jz.jzdj.ui.viewmodel.NewVipRechargeViewModel
import com.jz.remote.config.rc.RemoteConfig
import com.lib.base_module.User
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.showShort
import com.lib.common.util.SPUtils
import com.lib.common.util.TimeDateUtils
import web.links.Dismissible
import app.util.holder.ValueHolder
import ext.clickWithDebounce
import app.agreement.AgreementText
import helpcenter.HelpCenterMsg
import app.binding.bindImage as loadImage
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import app.loading.model.LoadStatusEntity as LoadStatus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import util.dismissLoading
import util.dp2px
import app.log2.PriceTextHelper
import util.showLoading
import util.visible
import wechat.WechatCallbackBean
import kotlin.coroutines.resume

@Route(path = "/app/newVipRecharge")
class NewVipRechargeActivity :
    BaseActivity<NewVipRechargeViewModel, ActivityNewVipRechargeBinding>(
        R.layout.activity_new_vip_recharge
    ) {
    /**
     * Reported twice, as from_page and as page_args-from_page, in both the page-show and
     * page-close tracking events.
     */
    @Autowired(name = "fromPage")
    @JvmField
    var fromPage: Int = 0

    /** Data kept from an earlier load; cleared when the page's goods change. */
    var cachedData: Any? = null

    /**
     * Passed as is to viewModel.loadVipDialog in initData; it is 0 unless the route sets it.
     */
    @Autowired(name = "showVipDialog")
    @JvmField
    var showVipDialog: Int = 0

    /**
     * Width of payLayout as a fraction of screen width, set after layout by calculatePageScale.
     * Example: a 540 px layout on a 1080 px screen gives 0.5. It stays 0 until that posted call
     * runs.
     */
    var pageScale: Float = 0f

    // 商品列表
    var goodsList: VipGoodsListBean? = null

    // 选中的商品
    var selectedGoods: VipGoodsBean? = null

    /**
     * Adapter position of the goods item the user last tapped. setJoinVipSelected(true) unchecks
     * this position when the join-VIP option takes over.
     */
    var scrollPosition = 0

    private var loginRedirect: Boolean = false

    // 用户分组，-1 时不上报
    @Autowired(name = "key_user_group")
    @JvmField
    var userGroup: Int = -1

    // 消耗梯度上报
    @Autowired(name = "key_darpu_range")
    @JvmField
    var darpuRange: String = ""

    // 默认选中的商品productId
    @Autowired(name = "key_default_checked_productId")
    @JvmField
    var defaultCheckedProductId: String = ""

    // 支付后回来的订单id，用于查询支付结果
    var payOrderId = ""

    // 订单状态剩余轮询次数
    var statusPollLimit = 5

    var lastCheckedIndex: Int = -1

    // 回到页面时是否弹出微信未支付弹窗
    var needWxPayCheck: Boolean = false

    /**
     * WeChat pay payload from wxPayBean. onResumeSafely shows WxNotPayDialog for it while
     * needWxPayCheck is set, and the 1112 event sets it back to null.
     */
    var pendingPayBean: VipPayBean? = null
    /**
     * Created the first time it is needed and reused on later resumes, with only its order info
     * refreshed. Its callback restarts order polling through verifyWxPayStatus.
     */
    private var wxNotPayDialog: WxNotPayDialog? = null

    /**
     * Agreement spans in the page's link colour, built once per activity instance together with
     * the two texts below.
     */
    val memberAgreementText: SpannableStringBuilder =
        AgreementText.buildAgreementSpans("同意《会员服务协议》", "#864F2D")

    val autoRenewAgreementText: SpannableStringBuilder =
        AgreementText.buildAgreementSpans("同意《会员服务协议》《自动续费服务协议》", "#864F2D")

    /**
     * Put into tvAgreement when setJoinVipSelected(true) switches to the join-VIP option.
     */
    private val nanGuaAgreementText: SpannableStringBuilder =
        AgreementText.buildAgreementSpans("同意《会员服务协议》《自动续费服务协议》《南瓜会员服务协议》", "#864F2D")

    /**
     * Replaced by each vipRights emission; the same list feeds rvRights.
     */
    var rightsList: List<VipRightsBean>? = ArrayList()

    // 1：微信  2：支付宝  7：银行卡
    var selectedPayMethod = 2

    /**
     * While true, onResumeSafely skips the VIP status and help-center refresh, and
     * showFirstVipWelfareVipDialog returns early. The 1107 and 1112 events set it back to false.
     */
    var orderPending = false

    /**
     * One-shot flag: the next onResumeSafely runs the member-experience and presenter dialogs
     * once, then clears it. While it is set, the first-welfare dialog is not shown.
     */
    var needInitialRefresh = false

    /**
     * Suppresses the status refresh for a single resume; onResumeSafely sets it back to false
     * every time.
     */
    private var skipRefresh = false

    /**
     * Most recent retrieve or first-welfare dialog. handleOrderCreated checks it so no order
     * dialog opens over a showing first-welfare dialog, and the 1112 event dismisses and forgets
     * it.
     */
    var currentDialog: Dismissible? = null

    private var pollingEnabled = true

    /**
     * Coupon id sent with createOrder, and reported as coupon_id on page show when it is not 0. 0
     * means no coupon; a null id is sent to the order as 0.
     */
    var couponId: Int? = 0

    /**
     * Coupon picked in VipCouponListDialog. clearCouponSelection sets it back to null whenever the
     * goods change.
     */
    var selectedCoupon: VipCouponListBean.VipCouponItemBean? = null

    // 返回时已请求挽留弹窗
    var payDialogShown = false

    private var leaveDialogShown = false

    var vipRightsDialog: VipRightsDialog? = null

    /**
     * The one running countdown loop. countDownTimerStart cancels an active one before launching a
     * new one.
     */
    private var countDownJob: Job? = null

    /**
     * Latest WeChat prepay id from the view model. While WeChat is selected, receiveEvent drops
     * PaymentBean events that carry a different prepayId.
     */
    var prepayId: String? = null

    /**
     * Attempt number passed to queryWxOrderStatus. It starts at 1 and grows by one on every resume
     * that finds a WeChat callback order id; nothing on this page sets it back.
     */
    var retryCount = 1

    /**
     * The WeChat callback order id that onResumeSafely last queried.
     */
    var wxOrderId = ""

    /**
     * Suspends until the lifecycle reaches RESUMED, then returns. It shows nothing itself; it only
     * makes the next step wait for resume. The isActive check resumes the continuation only if the
     * caller is still waiting.
     */
    suspend fun showMemberExperienceDialog() = suspendCancellableCoroutine<Unit> { continuation ->
        lifecycleScope.launchWhenResumed {
            if (continuation.isActive) continuation.resume(Unit)
        }
    }

    /**
     * Asks requestOperationConfig for operation config with code 6, using this activity's fragment
     * manager. It runs after a one-shot resume refresh, and also when order creation fails.
     */
    suspend fun showPresenterDialog() {
        requestOperationConfig(supportFragmentManager, 6)
    }

    /**
     * Starts the page's loads one after another without waiting for their results. The coupon
     * trigger with code 2 waits 500 ms in lifecycleScope, so it never runs if the activity is
     * destroyed first.
     */
    override fun initData() {
        viewModel.loadGoodsList()
        viewModel.getVipRights()
        viewModel.loadVipDialog(showVipDialog)
        viewModel.queryBindCardList()
        lifecycleScope.launch {
            delay(500)
            viewModel.getVipCouponTrigger(2, "vip")
        }
    }

    /**
     * Wires each view-model LiveData to a render or state step, with this activity as lifecycle
     * owner, so updates stop once it is destroyed.
     */
    override fun initObserver() {
        super.initObserver()

        // Goods updates go through renderGoodsList, which also starts the countdown when any item
        // is time-limited.
        viewModel.goodsListLiveData.observe(this) { renderGoodsList(it) }

        viewModel.retrieveLiveData.observe(this) { showRetrieveDialog(it) }

        viewModel.firstWelfareLiveData.observe(this) { showFirstVipWelfareVipDialog(it) }

        viewModel.orderStatusLiveData.observe(this) { handleOrderStatus(it) }

        viewModel.wxPayResultLiveData.observe(this, MultiObserver(4, this))

        viewModel.vipRights.observe(this) {
            rightsList = it
            binding.rvRights.models = it
        }

        // Every status result redraws the user header; non-VIPs also get the not-opened styling.
        // Nothing here sets a VIP style.
        viewModel.vipStatusLiveData.observe(this) {
            refreshUserInfo()
            if (!User.isVipUser()) showNotVipState()
        }

        // A WeChat pay payload arms the not-paid check for the next resume. A 1112 event with
        // WeChat selected disarms it first.
        viewModel.wxPayBean.observe(this) {
            pendingPayBean = it
            needWxPayCheck = true
        }

        viewModel.payInfoLiveData.observe(this) { handleOrderCreated(it) }

        viewModel.prepayId.observe(this) { prepayId = it }

        viewModel.bindCardListLiveData.observe(this) { updatePayMethodViews() }

        // Every login status change asks for VIP status again and redraws the header.
        User.loginStatusObserve.onEach {
            viewModel.getVipStatus()
            refreshUserInfo()
        }.launchIn(lifecycleScope)

        binding.helpCenterRightLay.clickWithDebounce {
            lifecycleScope.launch {
                viewModel.getVipHelpCenterMsg()
            }
        }

        viewModel.payChannelLiveData.observe(this) { renderHelpCenterMsgs(it) }

        // A goods choice from the view model replaces selectedGoods, then refreshes pay methods,
        // price and card availability together.
        viewModel.selectedGoodsLiveData.observe(this) {
            selectedGoods = it
            updatePayMethodViews()
            refreshPriceDisplay()
            refreshBankCardPayState()
        }

        viewModel.couponTriggerLiveData.observe(this) { showCouponDialog(it) }

        viewModel.payOrderId.observe(this) { payOrderId = it }

        // A new coupon list recomputes the coupon entry and the price.
        viewModel.couponListLiveData.observe(this) { refreshCouponState() }

        // Sets the price text directly. A later refreshPriceDisplay replaces it with the goods
        // price.
        viewModel.couponPrice.observe(this) { binding.tvPrice.text = it }
    }

    /**
     * Hides the base toolbar and applies the immersion bar, then sets up the animations and the
     * three lists. Next it wires every click handler, and last it hides the bank card rows when
     * enableNewPay is off.
     */
    @SuppressLint("SetTextI18n")
    override fun initView() {
        mToolbar.visibility = View.GONE
        val bar = immersionBar
        bar.titleBar(binding.titleBar)
        bar.init()

        // The top animation view is visible only while an animation runs. When it ends the view
        // turns INVISIBLE, which keeps its layout space.
        binding.topAnimationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                binding.topAnimationView.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                binding.topAnimationView.visibility = View.INVISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        val config = RemoteConfig.getValue(PayConfig(0, 1), "pay_config")

        binding.toolbarBack.clickWithDebounce { onBackPressed() }

        binding.toolbarRight.clickWithDebounce { }

        // 呼吸动画
        startBreatheAnimation()
        // A hardware layer lets the endless scale animation redraw payLayout from a cached layer
        // rather than redrawing its children each frame.
        binding.payLayout.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // Posted so payLayout has been measured first; read at once, its width would still be 0.
        binding.payLayout.post { calculatePageScale() }

        initRightsAdapter()
        // 商品列表
        initGoodsAdapter()
        // 支付提示
        initTipsAdapter()

        // LinkMovementMethod makes the clickable spans in the agreement text react to taps; the
        // transparent highlight hides the tap flash.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgreement.highlightColor = ColorUtils.getColor(R.color.c_transparent)

        binding.ullVipCoupon.clickWithDebounce {
            showSubDrawDialog()
        }

        updatePayMethodViews()

        // 切换到微信支付，当前商品不支持时跳到第一个全渠道商品
        binding.clWechatSelect.clickWithDebounce {
            // Example: items whose payWay is [not ALL, ALL, ALL], with the first selected. Index 1
            // is scrolled to and checked, and method 1 is set. With no ALL item a toast shows and
            // the method stays as it was.
            if (selectedGoods?.payWay != VipPayWay.ALL) {
                val firstAllIndex = goodsList?.items?.indexOfFirst { it.payWay == VipPayWay.ALL } ?: -1
                if (firstAllIndex > -1) {
                    binding.rvVipGoods.smoothScrollToPosition(firstAllIndex)
                    binding.rvVipGoods.bindingAdapter.setChecked(firstAllIndex, true)
                    setPayMethod(1)
                } else {
                    getString(R.string.vip_payment_forbid).showShort(gravity = 17)
                }
            } else {
                setPayMethod(1)
                refreshCouponState()
            }
        }
        // 切换到支付宝支付
        binding.clZfbSelect.clickWithDebounce {
            setPayMethod(2)
            refreshCouponState()
        }
        // 银行卡支付
        binding.clUnionpaySelect.clickWithDebounce {
            // With enableNewPay off this row does nothing. With one or more bound cards it also
            // does nothing, and card choice goes through llCard1 and llCard2.
            if (viewModel.enableNewPay) {
                if ((viewModel.bindCardListLiveData.value?.size ?: 0) < 1) {
                    setPayMethod(7)
                    refreshCouponState()
                }
            }
        }

        // The two card rows exclude each other: picking one clears the other's selected state, and
        // both map to pay method 7.
        binding.llCard1.clickWithDebounce {
            if (viewModel.enableNewPay) {
                it.isSelected = true
                binding.llCard2.isSelected = false
                setPayMethod(7)
                refreshCouponState()
            }
        }

        binding.llCard2.clickWithDebounce {
            if (viewModel.enableNewPay) {
                it.isSelected = true
                binding.llCard1.isSelected = false
                setPayMethod(7)
                refreshCouponState()
            }
        }
        // 协议勾选
        binding.checkBtn.clickWithDebounce {
            // doOnPay reads this tick before it creates an order.
            it.isSelected = it.isSelected.not()
        }
        // 有链接带过来的或是定向用户时，默认勾选
        if (TextUtils.isEmpty(User.get()?.link_id)) {
            // Pre-ticked when the user has a link_id, or has none but is a targeted user;
            // otherwise the layout's own state stays.
            if (User.get()?.targeted_user == true) binding.checkBtn.isSelected = true
        } else binding.checkBtn.isSelected = true

        // 支付按钮，南瓜会员或特定开关下需先登录
        binding.clPay.clickWithDebounce {
            // Example: type 8 goods while logged out opens one-key login with code 32, and no
            // order is made. Other goods skip login unless isRequireLogin is 1.
            val isNanGua = selectedGoods != null && selectedGoods?.type == 8
            // With no goods selected, a tap does nothing. The empty onAgreed means the reminder
            // path has no extra step before it orders.
            val pay = {
                selectedGoods?.let { goods ->
                    doOnPay(goods, selectedPayMethod) {}
                }
            }
            if (!isNanGua && GlobalManager.globalViewModel.isRequireLogin != 1) {
                pay()
            } else {
                if (User.get()?.isLogin == true) {
                    pay()
                } else {
                    LoginOneKeyActivity.openLogin(32)
                }
            }
        }

        binding.btnGoLogin.clickWithDebounce {
            LoginOneKeyActivity.openLogin(32)
        }

        // 其他银行卡
        binding.llOtherCard.clickWithDebounce {
            if (viewModel.enableNewPay) {
                val intent = Intent(this, BankCardManagerActivity::class.java)
                intent.putExtra("FROM_TYPE", 1)
                startActivity(intent)
            }
        }

        // Only selecting is handled here. A goods item tap is what clears the option, through
        // setJoinVipSelected(false).
        binding.viewBgJoinVip.clickWithDebounce {
            if (binding.viewBgJoinVip.isSelected.not()) {
                setJoinVipSelected(true)
            }
        }
        refreshUserInfo()

        // Hidden rows cannot be tapped, and their handlers also check enableNewPay.
        if (!viewModel.enableNewPay) {
            binding.clUnionpaySelect.visibility = View.GONE
            binding.llCard1.visibility = View.GONE
            binding.llCard2.visibility = View.GONE
            binding.llOtherCard.visibility = View.GONE
        }
    }

    /**
     * A non-VIP does not leave on this press. The flag records the wish to leave, and a coupon
     * trigger with code 3 is requested. The page then closes only through another path, such as
     * the retrieve dialog callbacks, or onRequestError if that request fails. VIP users leave at
     * once.
     */
    override fun onBackPressed() {
        if (!User.isVipUser()) {
            payDialogShown = true
            viewModel.getVipCouponTrigger(3, "vip")
            return
        }
        super.onBackPressed()
    }

    /** Leaves the page through the base back handling, without the retrieve step above. */
    fun invokeBackPressed() {
        super.onBackPressed()
    }

    /**
     * Reports the close event after base teardown. user_group is added only when it is not -1, and
     * darpu_range only when it is not empty.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventTracker.report(
            "vip_page_close",
            "vip_page",
            ActionType.EVENT_TYPE_SHOW
        ) {
            putValue(fromPage, "from_page")
            putValue("page_view", "action")
            putValue(getLabel(), "page")
            putValue(fromPage, "page_args-from_page")
            if (userGroup != -1) putValue(userGroup, "user_group")
            if (darpuRange.isNotEmpty()) putValue(darpuRange, "darpu_range")
        }
    }

    override fun onRequestError(loadStatus: LoadStatus) {
        super.onRequestError(loadStatus)
        // Only a failed coupon-trigger request that followed a back press closes the page. Calling
        // super skips the non-VIP retrieve step; all other errors go only to the base handler.
        if (loadStatus.requestCode == "v1/vip/coupons/trigger" && payDialogShown) {
            super.onBackPressed()
        }
    }

    /**
     * Runs these checks in order on every return to the page: a WeChat callback order, the WeChat
     * not-paid dialog, a status refresh, the one-shot dialogs, and then the page-show report.
     */
    override fun onResumeSafely() {
        super.onResumeSafely()

        val callbackBean = WechatCallbackBean.getInstance()
        // A non-empty callback id means a WeChat payment came back. It is queried with the current
        // attempt number, which then grows by one, so a second resume with the same id sends 2.
        // Order success and the 1107 event clear the id.
        if (!TextUtils.isEmpty(callbackBean.orderIdWX)) {
            wxOrderId = callbackBean.orderIdWX
            dismissLoading()
            showLoading(this, "开通中...", null)
            viewModel.queryWxOrderStatus(retryCount, wxOrderId)
            retryCount++
        }

        // The dialog instance is reused, and only its order info is refreshed. The flag is cleared
        // even when pendingPayBean is null, so each armed check runs once.
        if (needWxPayCheck) {
            dismissLoading()
            pendingPayBean?.let {
                if (wxNotPayDialog == null) {
                    wxNotPayDialog = WxNotPayDialog(it) { verifyWxPayStatus(payOrderId) }
                }
                wxNotPayDialog?.setOrderInfo(
                    -1,
                    -1,
                    "${selectedGoods?.price} + ${selectedGoods?.productName}",
                    payOrderId
                )
                wxNotPayDialog?.show(supportFragmentManager, "no_pay_dialog")
            }
            needWxPayCheck = false
        }

        // While an order is in flight, neither VIP status nor help messages are fetched again.
        if (!orderPending && !skipRefresh) {
            viewModel.getVipStatus()
            viewModel.getVipHelpCenterMsg()
        }
        skipRefresh = false

        if (needInitialRefresh) {
            // The coroutine waits for RESUMED, then requests the presenter dialog. The flag is
            // cleared at once, so a quick second resume will not launch it again.
            lifecycleScope.launch {
                showMemberExperienceDialog()
                showPresenterDialog()
            }
            needInitialRefresh = false
        }

        EventTracker.report(
            "vip_page_show",
            "vip_page",
            ActionType.EVENT_TYPE_SHOW
        ) {
            putValue(fromPage, "from_page")
            putValue("page_view", "action")
            putValue(getLabel(), "page")
            putValue(fromPage, "page_args-from_page")
            if (userGroup != -1) putValue(userGroup, "user_group")
            if (darpuRange.isNotEmpty()) putValue(darpuRange, "darpu_range")
            // coupon_id is reported only for a non-zero id; null and 0 are left out.
            couponId?.takeIf { it != 0 }?.let {
                putValue(it, "coupon_id")
            }
        }
    }

    override fun statusToNavLightMode(): Pair<Boolean, Boolean?> = Pair(true, null)

    /**
     * 埋点页面名
     */
    override fun getLabel(): String = "vip_page"

    override fun registerEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(event: ValueHolder<Any>) {
        // Ignored unless onEventLife returns true.
        if (!onEventLife()) return
        val eventData = event.value
        // 微信支付时只处理当前预支付单的回调
        if (eventData != null && selectedPayMethod == 1 && eventData is PaymentBean && eventData.prepayId != prepayId) {
            return
        }
        when (event.code) {
            // Code 1107 clears the in-flight flag, asks the view model to cancel the order, and
            // disarms the WeChat not-paid check. It then wipes both the page order id and the
            // WeChat callback id, so no later resume polls that order.
            1107 -> {
                orderPending = false
                viewModel.cancelOrder()
                if (selectedPayMethod == 1) {
                    needWxPayCheck = false
                }
                dismissLoading()
                wxNotPayDialog?.dismissAllowingStateLoss()
                if (!TextUtils.isEmpty(payOrderId)) payOrderId = ""
                WechatCallbackBean.getInstance().orderIdWX = ""
            }

            // Code 1112 closes the loading view and dialogs, then records the last pay way. If an
            // order id is known, it starts polling the order status with a fresh limit of 5.
            1112 -> {
                dismissLoading()
                pendingPayBean = null
                if (selectedPayMethod == 1) {
                    needWxPayCheck = false
                }
                orderPending = false
                currentDialog?.dismiss()
                currentDialog = null
                wxNotPayDialog?.dismissAllowingStateLoss()
                val paymentData = event.value
                if (paymentData is PaymentBean) {
                    // Stores WECHAT when payType is 2; any other payType is stored as ALIPAY.
                    SPUtils.put(
                        "last_pay_way_select",
                        (if (paymentData.payType == 2) PayMethod.WECHAT else PayMethod.ALIPAY).value,
                        false
                    )
                }

                val orderIdData = event.value
                // If no order id is kept yet, a String event value is taken as the order id; a
                // PaymentBean value never fills it.
                if (payOrderId.isEmpty() && orderIdData is String) {
                    payOrderId = orderIdData
                }

                // Without any order id nothing is polled, and the loading view stays closed.
                if (!TextUtils.isEmpty(payOrderId)) {
                    showLoading(this, "开通中...", null)
                    statusPollLimit = 5
                    viewModel.getVipOrderStatus(payOrderId)
                }
            }

            // Code 1132 reloads the bound cards, and code 1133 selects the SingleBindCard it
            // carries.
            1132 -> {
                viewModel.queryBindCardList()
            }

            1133 -> {
                val card = event.value
                if (card is SingleBindCard) {
                    viewModel.selectBindCard(card)
                }
            }
        }
    }

    /**
     * 处理订单状态结果
     */
    fun handleOrderStatus(status: VipOrderStatus) {
        // A bank card success (selectedIndex 7) for a user whose has_pay_password is not 1 shows
        // the amount dialog and stays on the page, keeping payOrderId. Any other success clears
        // both order ids and opens a result page.
        if (status.isSuccess) {
            dismissLoading()
            val hasPayPassword = User.get()?.has_pay_password ?: 0
            if (hasPayPassword != 1 && viewModel.selectedIndex == 7) {
                val dialog = BankCardPaySuccessDialog(this)
                dialog.showAmount(status.amount ?: "")
                dialog.show()
            } else {
                payOrderId = ""
                WechatCallbackBean.getInstance().orderIdWX = ""

                // 南瓜会员支付成功后进入开通结果页
                if (viewModel.signOrderGoods?.type == 8) {
                    val bundle = Bundle()
                    bundle.putParcelable("orderStatus", status)
                    bundle.putString("showPic", viewModel.signOrderGoods?.nanGuaVipPic ?: "")
                    bundle.putString("downloadUrl", viewModel.signOrderGoods?.pumpkinDownloadUrl ?: "")
                    bundle.putString("downloadPic", viewModel.signOrderGoods?.pumpkinDownloadPic ?: "")
                    RouterJump.getRouteURL("/app/path_vip_join_result").routerBy(this, bundle)
                } else {
                    val bundle = Bundle()
                    bundle.putParcelable("orderStatus", status)
                    RouterJump.getRouteURL("/app/vipRechargeResult").routerBy(this, bundle)
                }
            }
        } else if (statusPollLimit >= 0) {
            lifecycleScope.launch {
                delay(1000L)
                statusPollLimit--
                viewModel.getVipOrderStatus(payOrderId)
            }
        } else {
            dismissLoading()
            val bundle = Bundle()
            bundle.putParcelable("orderStatus", status)
            RouterJump.getRouteURL("/app/vipRechargeResult").routerBy(this, bundle)
        }
    }

    /**
     * A result that arrives while a first-welfare dialog is showing is ignored. Otherwise success
     * opens the order dialog, and failure requests the presenter dialog instead.
     */
    fun handleOrderCreated(resource: Resource<VipOrderPayInfoBean>) {
        val dialog = currentDialog
        if (dialog != null && dialog is VipFirstWelfareOpenDialog) {
            if (dialog.dialog?.isShowing == true) {
                return
            }
        }
        if (resource.isSuccessful) {
            showNewVipOrderDialog(resource.data!!)
        } else {
            lifecycleScope.launch {
                showPresenterDialog()
            }
        }
    }

    /**
     * 显示开通订单弹窗
     */
    private fun showNewVipOrderDialog(data: VipOrderPayInfoBean) {
        // The listener gets this activity and the order data, so the dialog's actions can act on
        // the page.
        val dialog = NewVipOrderDialog(this)
        dialog.listener = NewVipRechargeOrderListener(this, data)
        dialog.orderInfo = data
        dialog.show()
    }

    /**
     * Scales payLayout up 5% over 1 s and back over 1 s, then calls itself from the end action. It
     * loops with a 2 s period for as long as the animation chain is not cancelled.
     */
    private fun startBreatheAnimation() {
        binding.payLayout.animate()
            .scaleX(1.05f)
            .scaleY(1.05f)
            .setDuration(1000L)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .withEndAction {
                binding.payLayout.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(1000L)
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .withEndAction { startBreatheAnimation() }
                    .start()
            }
            .start()
    }

    /**
     * 挽留弹窗：有挽留商品时弹商品弹窗，否则弹普通弹窗，都没有时直接退出
     */
    private fun showRetrieveDialog(data: Any?) {
        // null does nothing. A VipRetrieveData gets the goods dialog and a String the normal one;
        // any other value leaves through the base handler, without the non-VIP check.
        data ?: return
        if (data is VipRetrieveData) showRetrieveGoodsDialog(data)
        else if (data is String) showRetrieveNormalDialog()
        else super.onBackPressed()
    }

    fun showFirstVipWelfareVipDialog(data: FirstWelfareRetrieveGoodsBean) {
        // Showing waits for RESUMED, but the shown report goes out at once, before the dialog
        // appears.
        if (needInitialRefresh || orderPending) return
        lifecycleScope.launchWhenResumed {
            val dialog = VipFirstWelfareOpenDialog.DialogFactory.create(data, 3, null)
            currentDialog = dialog
            dialog.show(supportFragmentManager, "first_welfare_open")
        }
        viewModel.reportFirstWelfareShown()
    }

    /**
     * 显示挽留商品弹窗
     */
    private fun showRetrieveGoodsDialog(data: VipRetrieveData) {
        // The dialog gets the current agreement tick and code 6. Confirm orders the retrieve item
        // with the current pay method through createOrder, without doOnPay's tick check. Close
        // leaves the page.
        val retrieveDialog = VipRetrieveGoodsDialog.newInstance(data, binding.checkBtn.isSelected, 6)
        retrieveDialog.onConfirm = {
            retrieveDialog.dismiss()
            data.item?.let { createOrder(it, selectedPayMethod) }
        }
        retrieveDialog.onClose = { super.onBackPressed() }
        currentDialog = retrieveDialog
        retrieveDialog.show(supportFragmentManager, "retrieve_goods")
    }

    private fun showRetrieveNormalDialog() {
        // Confirm only forgets the dialog, so the user stays; close leaves through the base
        // handler.
        val normalDialog = VipRetrieveNormalDialog.newInstance(6)
        normalDialog.onConfirm = { currentDialog = null }
        normalDialog.onClose = { super.onBackPressed() }
        currentDialog = normalDialog
        normalDialog.show(supportFragmentManager, "retrieve_normal")
    }

    private fun calculatePageScale() {
        pageScale = binding.payLayout.width / ScreenUtils.getScreenWidth().toFloat()
    }

    // 更新价格展示
    fun refreshPriceDisplay() {
        // Clears coupon decoration on the selected item before showing its price. Example:
        // limitedTimePriceSeconds of 30 shows limitedTimePrice and limitedTimeAmountSaved; 0 shows
        // price and amountSaved.
        binding.rvVipGoods.bindingAdapter.models?.forEachIndexed { index, s ->
            if (s is VipGoodsBean && selectedGoods?.productId == s.productId) {
                s.vipCouponAnimaNumItem = false
                s.vipCouponPrice = ""
                binding.rvVipGoods.adapter?.notifyItemChanged(index)
            }
        }
        // A null selection counts as 0, so the normal branch runs with null texts.
        if ((selectedGoods?.limitedTimePriceSeconds ?: 0L) > 0L) {
            binding.tvPrice.text = selectedGoods?.limitedTimePrice
            PriceTextHelper.setPriceText(
                binding.tvSavePrice,
                selectedGoods?.limitedTimeAmountSaved,
                Color.parseColor("#FFD914"),
                18,
                false
            )
        } else {
            binding.tvPrice.text = selectedGoods?.price
            PriceTextHelper.setPriceText(
                binding.tvSavePrice,
                selectedGoods?.amountSaved,
                Color.parseColor("#FFD914"),
                18,
                false
            )
        }
    }

    // 优惠券列表弹窗
    private fun showSubDrawDialog() {
        // The dialog starts from the current selection and list. Its callback may pass null, which
        // clears the coupon and id, and refreshCouponState then recomputes the entry.
        val dialog = VipCouponListDialog(this)
        dialog.selectedCoupon = selectedCoupon
        dialog.couponList = viewModel.couponListLiveData.value
        dialog.onCouponSelected = {
            selectedCoupon = it
            couponId = it?.id
            refreshCouponState()
        }
        dialog.show()
    }

    fun setPayMethod(method: Int) {
        // Does nothing when the method is unchanged. Callers that also need the coupon state
        // refresh call refreshCouponState themselves.
        if (selectedPayMethod == method) return
        selectedPayMethod = method
        updatePayMethodViews()
    }

    fun updatePayMethodViews() {
        // WeChat is dimmed and disabled unless payWay is ALL, and that includes when no goods is
        // selected. Selected states follow selectedPayMethod, and leaving method 7 also clears
        // both card rows.
        if (selectedGoods?.payWay != VipPayWay.ALL) {
            binding.tvWechat.alpha = 0.2f
            binding.ivWechat.alpha = 0.2f
            binding.clWechatSelect.isEnabled = false
        } else {
            binding.tvWechat.alpha = 1.0f
            binding.ivWechat.alpha = 1.0f
            binding.clWechatSelect.isEnabled = true
        }
        binding.clWechatSelect.isSelected = selectedPayMethod == 1
        binding.ivWechat.isSelected = selectedPayMethod == 1
        binding.tvWechat.isSelected = selectedPayMethod == 1
        binding.clZfbSelect.isSelected = selectedPayMethod == 2
        binding.ivZfb.isSelected = selectedPayMethod == 2
        binding.tvZfb.isSelected = selectedPayMethod == 2

        if (selectedPayMethod == 7) {
            binding.clUnionpaySelect.isSelected = true
            binding.ivUnionpay.isSelected = true
            binding.tvUnionpay.isSelected = true
        } else {
            binding.clUnionpaySelect.isSelected = false
            binding.ivUnionpay.isSelected = false
            binding.tvUnionpay.isSelected = false
            binding.llCard1.isSelected = false
            binding.llCard2.isSelected = false
        }
    }

    fun renderHelpCenterMsgs(data: List<HelpCenterMsg>) {
        // Shows up to two messages, each bound to its own click; the more arrow appears only for
        // lists longer than one. An empty list leaves the views as they were.
        if (data.isNotEmpty()) {
            binding.ivHelpCenterMore.visibility = if (data.size > 1) View.VISIBLE else View.GONE
            val item1 = data.getOrNull(0)
            if (item1 != null) {
                binding.autoPrePop.visibility = View.VISIBLE
                binding.autoPrePop.text = item1.title
                binding.autoPrePop.clickWithDebounce {
                    viewModel.onHelpMsgClick(item1)
                }
            } else binding.autoPrePop.visibility = View.GONE
            val item2 = data.getOrNull(1)
            if (item2 != null) {
                binding.autoPop.visibility = View.VISIBLE
                binding.autoPop.text = item2.title
                binding.autoPop.clickWithDebounce {
                    viewModel.onHelpMsgClick(item2)
                }
            } else binding.autoPop.visibility = View.GONE
        }
    }

    // 刷新优惠券入口状态
    private fun refreshCouponState() {
        // With no coupon picked, the entry hides when none is available, or shows the count, e.g.
        // 3 available gives "3张可用". With a coupon picked and an empty list, it hides. A method
        // other than 2 gets the Alipay-only note, disabled. With Alipay the view model applies the
        // coupon, and the new price comes back through couponPrice.
        val coupon = selectedCoupon
        val couponCount = viewModel.couponListLiveData.value?.availableCoupons?.size ?: 0
        if (coupon == null) {
            // 可用优惠券为0张，优惠券不展示
            if (couponCount == 0) {
                refreshPriceDisplay()
                binding.ullVipCoupon.visibility = View.GONE
            } else {
                // 未选择优惠券时显示“X张可用”
                binding.ullVipCoupon.visibility = View.VISIBLE
                binding.ullVipCoupon.isEnabled = true
                binding.tvCouponDesc.text = "${couponCount}张可用"
                refreshPriceDisplay()
            }
        } else {
            if (couponCount <= 0) {
                binding.ullVipCoupon.visibility = View.GONE
                refreshPriceDisplay()
            } else {
                // 非支付宝支付时优惠券不可用
                if (selectedPayMethod != 2) {
                    binding.tvCouponDesc.text = "仅支持支付宝使用"
                    binding.ullVipCoupon.visibility = View.VISIBLE
                    binding.ullVipCoupon.isEnabled = false
                    refreshPriceDisplay()
                } else {
                    // While the join-VIP option is selected, the coupon is not applied and the
                    // entry is left as it is.
                    if (binding.viewBgJoinVip.isSelected) return
                    val productId = selectedGoods?.productId
                    couponId = 0
                    if (selectedCoupon == null) {
                        binding.ullVipCoupon.visibility = View.GONE
                        refreshPriceDisplay()
                        return
                    }
                    viewModel.useCoupon(selectedCoupon?.id ?: 0, productId)
                }
            }
        }
    }

    // 刷新用户信息
    private fun refreshUserInfo() {
        // Logged-in users see their nickname, or the masked mobile when the nickname is empty;
        // others see the visitor text with their user id.
        if (User.isLogin()) {
            var uName = User.get()?.nickname
            if (uName.isNullOrEmpty()) {
                uName = AgreementText.maskPhone(User.get()?.mobile)
            }
            binding.tvNickname.text = uName
        } else {
            binding.tvNickname.text = getString(R.string.vip_visitor_head_id_format, User.get()?.user_id)
        }
        // An empty string is passed when there is no avatar, along with the default mipmap.
        binding.ivAvatar.loadImage(User.get()?.avatar ?: "", R.mipmap.icon_vip_user_avatar)
    }

    fun showNotVipState() {
        binding.clUserInfo.setBackgroundResource(R.drawable.shape_66ffffff_12)
        binding.tvVipStatus.text = "您当前未开通 VIP"
        binding.ivVipTag.visibility = View.GONE
        binding.tvPayText.text = "立即开通"
    }

    /**
     * 启动倒计时
     */
    fun countDownTimerStart() {
        // Cancels an active loop first, so only one loop ticks at a time.
        if (countDownJob?.isActive == true) {
            countDownJob?.cancel()
            countDownJob = null
        }
        countDownJob = lifecycleScope.launch {
            startCountDownTimer()
        }
    }

    /**
     * 商品倒计时，每秒刷新一次
     */
    private suspend fun startCountDownTimer() {
        // Each second, every limited-time item loses one second. Discount items with an original
        // product lose one from discountGoodsCountdown instead. The formatted label goes into each
        // item's observable time field.
        while (true) {
            delay(1000L)
            binding.rvVipGoods.bindingAdapter.models?.forEachIndexed { index, item ->
                val goods = item as? VipGoodsBean
                if (goods != null) {
                    if (goods.limitedTimePriceSeconds > 0L) {
                        goods.limitedTimePriceSeconds = goods.limitedTimePriceSeconds - 1L
                        goods.time.value = "限时 ${TimeDateUtils.formatDuration(goods.limitedTimePriceSeconds)}"
                        // At zero the item's time label hides, its shown price goes back to price,
                        // and the page price and savings texts are set from this item.
                        if (goods.limitedTimePriceSeconds <= 0L) {
                            goods.timeVisibility.value = false
                            goods.updatePrice.value = goods.price
                            PriceTextHelper.setPriceText(
                                binding.tvSavePrice,
                                goods.limitedTimeAmountSaved,
                                Color.parseColor("#FFD914"),
                                18,
                                false
                            )
                            binding.tvPrice.text = goods.price
                            // Cancelling from inside the loop takes effect at the next delay, so
                            // the rest of this pass still runs.
                            countDownJob?.cancel()
                        }
                    } else if (goods.originProduct != null && goods.discountGoodsCountdown > 0L) {
                        goods.discountGoodsCountdown = goods.discountGoodsCountdown - 1L
                        goods.time.value = "限时 ${TimeDateUtils.formatDuration(goods.discountGoodsCountdown)}"
                        // When a discount countdown ends, the selection goes back to the original
                        // product. Coupons are cleared and reloaded for it, card availability is
                        // refreshed and the row is redrawn.
                        if (goods.discountGoodsCountdown <= 0L) {
                            // 折扣倒计时结束，恢复原商品
                            selectedGoods = goods.originProduct
                            clearCouponSelection()
                            refreshBankCardPayState()
                            goods.updatePrice.value = goods.originProduct?.price
                            binding.rvVipGoods.bindingAdapter.notifyItemChanged(index)
                            PriceTextHelper.setPriceText(
                                binding.tvSavePrice,
                                goods.originProduct?.amountSaved,
                                Color.parseColor("#FFD914"),
                                18,
                                false
                            )
                            binding.tvPrice.text = goods.originProduct?.price
                            countDownJob?.cancel()
                        }
                    }
                }
            }
            // If any item still counts down, countDownTimerStart cancels this job and launches a
            // fresh loop.
            if (hasActiveCountdown()) {
                countDownTimerStart()
            }
        }
    }

    fun hasActiveCountdown(): Boolean {
        // True when any item has a running limited-time price, or has an original product with
        // timeoutSeconds above 0. False for an empty or missing list.
        return binding.rvVipGoods.bindingAdapter.models?.any { item ->
            val goods = item as? VipGoodsBean ?: return@any false
            (goods.originProduct != null && goods.timeoutSeconds > 0L) || goods.limitedTimePriceSeconds > 0L
        } ?: false
    }

    fun renderGoodsList(bean: VipGoodsListBean?) {
        // Keeps the list for the WeChat switch lookup, replaces the rows, and starts ticking only
        // when some item counts down.
        goodsList = bean
        binding.rvVipGoods.models = bean?.items
        if (hasActiveCountdown()) {
            countDownTimerStart()
        }
    }

    private fun initGoodsAdapter() {
        // 按屏宽一屏约 3.1 个商品计算商品高度
        val itemWidth = (ScreenUtils.getScreenWidth() - dp2px(48f)) / 3.1f
        // Items keep a 108:128 width-to-height ratio. Example at density 3 on a 1080 px screen:
        // (1080 − 144) / 3.1 ≈ 301.9 px wide and ≈ 357.8 px high, and the list itself is 1.2 ×
        // that, about 429 px.
        val itemHeight = itemWidth / 108 * 128

        binding.rvVipGoods.updateLayoutParams<ViewGroup.LayoutParams> {
            height = (1.2f * itemHeight).toInt()
        }
        binding.rvVipGoods.linear(RecyclerView.HORIZONTAL)
        binding.rvVipGoods.setup {
            // singleMode keeps at most one checked item, so checking another position unchecks the
            // previous one.
            singleMode = true
            addType<VipGoodsBean>(R.layout.item_new_vip_goods_big)
            onCreate {
                itemView.layoutParams.height = itemHeight.toInt()
            }
            onBind {
                val goods = getModel<VipGoodsBean>()
                itemView.findViewById<TextView>(R.id.tv_goods_name).text = goods.productName
                itemView.findViewById<TextView>(R.id.tv_goods_price).text = "¥${goods.price}"
                // The selected background follows the adapter's checked positions, and onChecked
                // rebinds each row whose state changed.
                itemView.findViewById<View>(R.id.cl_goods_bg).isSelected = checkedPosition.contains(layoutPosition)
            }
            onChecked { position, _, _ -> notifyItemChanged(position) }
            // A tap makes this item the selection and drops the join-VIP option. It then refreshes
            // pay methods, price, coupons (reloaded for this product) and card availability.
            onClick(R.id.cl_goods_bg) {
                scrollPosition = modelPosition
                setChecked(modelPosition, true)
                selectedGoods = getModel()
                setJoinVipSelected(false)
                updatePayMethodViews()
                refreshPriceDisplay()
                clearCouponSelection()
                refreshBankCardPayState()
            }
        }
    }

    fun isNotTimeLimited(item: VipGoodsBean): Boolean {
        // True for plain goods, for goods whose timeout has run out, and for goods still inside a
        // discount countdown.
        return item.originProduct == null || item.timeoutSeconds <= 0L || item.discountGoodsCountdown > 0L
    }

    private fun initRightsAdapter() {
        // Rights show in a 3-column grid; binding and clicks are handed to RightsItemBind and
        // RightsItemClick.
        binding.rvRights.grid(3)
        binding.rvRights.setup {
            addType<VipRightsBean>(R.layout.item_vip_rights_new)
            onBind(RightsItemBind)
            onClick(R.id.ll_rights_item, block = RightsItemClick(this@NewVipRechargeActivity))
        }
    }

    private fun initTipsAdapter() {
        binding.rvTips.linear(RecyclerView.VERTICAL)
        val adapter = binding.rvTips.setup {
            addType<VipTipsBean>(R.layout.item_vip_tips)
            onBind { itemView.findViewById<TextView>(R.id.tv_tip).text = getModel<VipTipsBean>().tip }
        }
        // Three fixed tip lines written here, not loaded from the view model.
        val list = ArrayList<VipTipsBean>()
        list.add(VipTipsBean("开通VIP会员或自动续费功能前，请您查阅《会员服务协议》、《自动续费服务协议》和《隐私协议》。"))
        list.add(VipTipsBean("开通自动续费服务后，您可去对应的支付渠道查看并管理您的自动续费服务。"))
        list.add(VipTipsBean("如有自动续费或其他疑问，请 联系客服>"))
        adapter.models = list
    }

    /**
     * 已勾选协议时直接下单，否则等待确认协议后再继续
     */
    fun doOnPay(goods: VipGoodsBean, payType: Int, onAgreed: () -> Unit): Boolean {
        // With the box already ticked, the order is created here and onAgreed is not called.
        // Otherwise the pay reminder asks first; its 同意 ticks the box, runs onAgreed and
        // creates the order.
        if (binding.checkBtn.isSelected) {
            createOrder(goods, payType)
            return true
        }
        PayCheckDialogAction(goods, this, onAgreed, payType).invoke()
        return false
    }

    /**
     * 创建订单
     */
    private fun createOrder(goods: VipGoodsBean, payType: Int) {
        // selectedIndex is set before the coroutine starts, so handleOrderStatus reads the pay
        // method of the latest order. signOrderGoods later picks the result page; a null couponId
        // is sent as 0.
        viewModel.selectedIndex = payType
        lifecycleScope.launch {
            viewModel.signOrderGoods = goods
            viewModel.createOrder(payType, goods, couponId ?: 0)
        }
    }

    fun setJoinVipSelected(checked: Boolean) {
        // Selecting unchecks the goods item, takes the goods from the view model's selection, and
        // forces Alipay. It shows the plain price and savings, clears coupons, and unticks the
        // agreement so the longer agreement text must be accepted again. Deselecting only hides
        // the panel and leaves the agreement text.
        if (checked) {
            binding.rvVipGoods.bindingAdapter.setChecked(scrollPosition, false)
            binding.goodsTipView.visible(false)

            selectedGoods = viewModel.selectedGoodsLiveData.value

            binding.viewBgJoinVip.isSelected = true
            binding.tvAgreement.text = nanGuaAgreementText
            binding.joinVipLayout.visibility = View.VISIBLE
            setPayMethod(2)
            binding.tvPrice.text = selectedGoods?.price

            PriceTextHelper.setPriceText(
                binding.tvSavePrice,
                selectedGoods?.amountSaved,
                Color.parseColor("#FFD914"),
                18,
                false
            )

            clearCouponSelection()
            refreshBankCardPayState()
            binding.checkBtn.isSelected = false
        } else {
            binding.viewBgJoinVip.isSelected = false
            binding.joinVipLayout.visibility = View.GONE
        }
    }

    // 当前商品不支持银行卡支付时置灰银行卡入口
    private fun refreshBankCardPayState() {
        // A null selection counts as supported. Example: supportsBankCardPayment false sets every
        // card row to 0.2 alpha and disables it.
        val enabled = selectedGoods?.supportsBankCardPayment ?: true
        val alpha = if (enabled) 1.0f else 0.2f
        binding.ivUnionpay.alpha = alpha
        binding.tvUnionpay.alpha = alpha
        binding.clUnionpaySelect.isEnabled = enabled
        binding.ivCard1.alpha = alpha
        binding.tvCard1.alpha = alpha
        binding.llCard1.isEnabled = enabled
        binding.ivCard2.alpha = alpha
        binding.tvCard2.alpha = alpha
        binding.llCard2.isEnabled = enabled
        binding.ivOtherCard.alpha = alpha
        binding.tvOtherCard.alpha = alpha
        binding.llOtherCard.isEnabled = enabled
    }

    private fun verifyWxPayStatus(orderId: String) {
        // Called from the not-paid dialog; restarts polling with a fresh limit of 5.
        showLoading(this, "开通中...", null)
        statusPollLimit = 5
        viewModel.getVipOrderStatus(orderId)
    }

    fun clearCouponSelection() {
        // Runs on every goods change. Coupons are reloaded for the new product, and the resulting
        // couponListLiveData update runs refreshCouponState.
        selectedCoupon = null
        couponId = 0
        viewModel.loadCoupons(selectedGoods?.productId)
    }

    fun showCouponDialog(couponDialogBean: VipCouponDialogBean?) {
        // null does nothing. Receiving a coupon clears the selection and reloads the list for the
        // current product.
        couponDialogBean?.let {
            val dialog = VipCouponDialog()
            dialog.goodsId = selectedGoods?.productId
            dialog.couponBean = it
            dialog.onCloseCallback = { }
            dialog.onCouponReceived = { clearCouponSelection() }
            dialog.showDialog(supportFragmentManager, 2, 0, 0)
        }
    }

    companion object {
        /** The first-welfare retrieve goods: their VIP welfare dialog. */
        @JvmStatic
        fun onRetrieveGoods(activity: NewVipRechargeActivity, bean: FirstWelfareRetrieveGoodsBean) =
            activity.showFirstVipWelfareVipDialog(bean)
    }
}
