/*
 * Shows a promotion VIP purchase page: a list of goods, a choice between pay way 1 and pay way 2,
 * an agreement checkbox, and a button that creates an order through the view model. LiveData
 * observers write into shared fields such as pendingOrderId, prepayId, pendingPayBean and the
 * needRefreshData, needShowNoPayDialog and needShowWelfareDialogs flags. The payment flow then
 * reads those fields from two places: onResumeSafely when the user comes back to the page, and
 * receiveEvent when an EventBus holder arrives with code 1112 or 1107. Code 1112 resets the retry
 * budget and starts polling the order status. onOrderStatusChanged repeats the query after a delay
 * until it sees success or runs out of retries, and then routes to the result page. Retrieve,
 * first-welfare, member-experience and operation popups are layered on top of this flow.
 */
package com.jz.jzdj.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.gate.LoginGate.requireLogin as runGuarded
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.jz.dldj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.presenter.OperationConfigPresent.requestOperationConfig as showPopupDialog
import com.jz.jzdj.app.vip.retrieve.VipFirstWelfareOpenDialog
import app.callbacks.LiveDataObserver
import com.jz.jzdj.app.vip.retrieve.VipRetrieveData
import com.jz.jzdj.app.vip.retrieve.VipRetrieveGoodsDialog
import com.jz.jzdj.app.vip.retrieve.VipRetrieveNormalDialog
import com.jz.jzdj.data.response.member.PayMethod
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.VipGoodsListBean
import com.jz.jzdj.data.response.Resource
import com.jz.jzdj.data.response.member.VipOrderPayInfoBean
import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.data.response.member.VipPayWay
import com.jz.jzdj.databinding.ActivitySchemePageVipRechargeBinding
import com.jz.jzdj.databinding.LayoutSchemeVipGoodsItemBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.pay.PaymentBean
import com.jz.jzdj.ui.dialog.NewVipOrderDialog
import com.jz.jzdj.ui.dialog.WxNotPayDialog
import com.jz.jzdj.ui.dialog.base.CommonDialog
import com.jz.jzdj.ui.viewmodel.NewVipRechargeViewModel
import com.lib.base_module.User
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.showToast
import com.lib.common.util.SPUtils
import app.agreement.AgreementText.buildAgreementSpans as buildAgreementSpan
import ext.click
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import web.links.Dismissible
import util.dismissLoading
import utils.gone
import util.showLoading
import utils.visible
import wxpay.WxPayApi
import kotlin.coroutines.resume
import com.jz.jzdj.app.presenter.ServerTimePresent
import com.jz.jzdj.ui.dialog.member.activities.MemberExperienceDialog
import app.util.holder.ValueHolder as EventHolder
import com.jz.jzdj.data.response.member.VipOrderStatus

@Route(path = "/app/vipBuyByPromotion")
class SchemePageVipRechargeActivity :
    BaseActivity<NewVipRechargeViewModel, ActivitySchemePageVipRechargeBinding>(
        R.layout.activity_scheme_page_vip_recharge
    ) {

    @Autowired(name = "fromPage")
    @JvmField
    var fromPage: Int = 0

    @Autowired(name = "showVipDialog")
    @JvmField
    var showVipDialog: Int = 0


    /**
     * A nonzero value makes onBackPressed also open the play detail page for this theater, at
     * episode watchedEpisodeNum.
     */
    @Autowired(name = "theater_id")
    @JvmField
    var theaterId: Int = 0

    @Autowired(name = "watched_episode_num")
    @JvmField
    var watchedEpisodeNum: Int = 0

    /**
     * userGroup and darpuRange are only passed on to MemberExperienceDialog.
     */
    @Autowired(name = "key_user_group")
    @JvmField
    var userGroup: Int = -1

    @Autowired(name = "key_darpu_range")
    @JvmField
    var darpuRange: String = ""

    @Autowired(name = "key_default_checked_productId")
    @JvmField
    var defaultCheckedProductId: String = ""

    /**
     * Replaced on every goodsListLiveData emission; index lookups in the click handlers read from
     * it, so they see the latest list.
     */
    var goodsList: VipGoodsListBean? = null
    val memberAgreementText =
        buildAgreementSpan("同意《会员服务协议》", "#FFFFFF")

    val autoRenewAgreementText =
        buildAgreementSpan("同意《会员服务协议》《自动续费服务协议》", "#FFFFFF")


    /**
     * selectedGoods and selectedGoodsIndex are set together by item clicks and by the pay way 1
     * fallback; -1 means nothing is selected, so onBind highlights no row.
     */
    var selectedGoods: VipGoodsBean? = null
    var selectedGoodsIndex = -1
    /**
     * Only 1 and 2 are handled by updatePayWayView; the default 2 is drawn first in initView.
     */
    var selectedPayWay: Int = 2
    /**
     * Set when payData arrives and cleared by events 1112 and 1107; while it is true,
     * onResumeSafely does not reload goods and the first-welfare dialog is not shown.
     */
    var needRefreshData = false
    var wxOrderId = "" // 微信开通订单id
    /**
     * Holds the last retrieve dialog; handlePayInfo checks its type, and event 1112 dismisses and
     * clears it.
     */
    var currentDialog: Dismissible? = null
    private var noPayDialog: WxNotPayDialog? = null
    /**
     * Filled from payOrderId and used for every status query; it is cleared on success and on
     * event 1107.
     */
    var pendingOrderId = ""
    /**
     * The prepay id of the order in progress; receiveEvent drops pay way 1 payment events whose
     * prepayId differs.
     */
    var prepayId: String? = null

    /**
     * Armed when payData arrives under pay way 1 and consumed once by onResumeSafely, which then
     * shows the not-paid dialog.
     */
    var needShowNoPayDialog = false
    /**
     * Remaining status re-queries; event 1112 resets it to 5 before the first query.
     */
    var retryCount = 5
    var pendingPayBean: VipPayBean? = null
    var needShowWelfareDialogs = false
    var orderState = 0
    private var retrieveShown = false

    companion object {
        const val DEFAULT_INDEX: Int = 0

        /**
         * Dispatches on the runtime type: VipRetrieveData opens the goods dialog, a String opens
         * the plain dialog, and any other non-null value goes back; null does nothing.
         */
        @JvmStatic
        fun handleRetrieveData(activity: SchemePageVipRechargeActivity, data: Any?) {
            if (data != null) {
                when (data) {
                    is VipRetrieveData -> activity.showRetrieveGoodsDialog(data)
                    is String -> activity.showRetrieveNormalDialog()
                    else -> activity.onBackPressed()
                }
            }
        }
    }

    /**
     * A successful status routes to the result page at once. Otherwise the order is queried again
     * while retryCount is at least 0. Trace: a status arriving with 5 schedules a query and drops
     * the count to 4, and so on down to one arriving with 0, which drops it to -1. The next
     * failure goes to the result page, so six re-queries follow the first query.
     */
    fun onOrderStatusChanged(status: VipOrderStatus) {
        if (status.isSuccess) {
            dismissLoading()
            // Clearing both ids keeps onResumeSafely and later events from querying the finished
            // order again.
            pendingOrderId = ""
            WxPayApi.getInstance().orderIdWX = ""
            val bundle = Bundle()
            bundle.putParcelable("orderStatus", status)
            RouterJump.getRouteURL("/app/vipRechargeResult").routerBy(this, bundle)
        } else if (retryCount >= 0) {
            // 订单未完成，延时后重新查询
            lifecycleScope.launch {
                // The decrement happens inside the coroutine after the delay, so the count only
                // changes once the wait has passed.
                delay(1000L)
                retryCount--
                viewModel.getVipOrderStatus(pendingOrderId)
            }
        } else {
            // Once retries are used up, the last status is still passed on, so the result page
            // decides what to show.
            dismissLoading()
            val bundle = Bundle()
            bundle.putParcelable("orderStatus", status)
            RouterJump.getRouteURL("/app/vipRechargeResult").routerBy(this, bundle)
        }
    }

    override fun initObserver() {
        super.initObserver()
        // Setting models re-renders the list; a null list clears it.
        viewModel.goodsListLiveData.observe(this) {
            goodsList = it
            binding.rvVipGoods.models = it?.items
        }
        // Keeping the pay bean and arming the flags lets onResumeSafely offer a repay dialog if
        // the user returns without paying.
        viewModel.payData.observe(this) {
            pendingPayBean = it
            needRefreshData = true
            if (selectedPayWay == 1) needShowNoPayDialog = true
        }
        viewModel.orderStatusLiveData.observe(this) { onOrderStatusChanged(it) }
        viewModel.wxPayResultLiveData.observe(this) {
            dismissLoading()
        }
        viewModel.popupData.observe(this) {
            // Any value other than true, including null, clears the flag.
            needShowWelfareDialogs = it == true
        }
        viewModel.prepayData.observe(this) {
            prepayId = it?.prepayId
        }
        viewModel.payOrderId.observe(this) { pendingOrderId = it }
        viewModel.payInfoLiveData.observe(this) { handlePayInfo(it) }
        // Retrieve results are handed to LiveDataObserver with 3 and this activity.
        viewModel.retrieveLiveData.observe(this, LiveDataObserver(3, this))
        // The first-welfare offer, once no payment or welfare popups are pending.
        viewModel.firstWelfareLiveData.observe(this) { bean ->
            if (!needShowWelfareDialogs && !needRefreshData) {
                // The dialog waits until the page is resumed, but the shown report is sent right
                // away.
                lifecycleScope.launchWhenResumed { showFirstWelfareDialog(bean) }
                viewModel.reportFirstWelfareShown()
            }
        }
        // 登录状态变化后刷新商品
        User.loginStatusObserve.onEach {
            // Each login status emission reloads the goods; the collection is tied to
            // lifecycleScope, so it stops with the activity.
            viewModel.loadVipGoods()
        }.launchIn(lifecycleScope)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // The base toolbar is hidden, and the immersion bar pads the custom toolbarLayout instead.
        mToolbar.visibility = View.GONE
        with(immersionBar) {
            titleBar(binding.toolbarLayout)
            init()
        }
        binding.toolbarBack.click {
            this@SchemePageVipRechargeActivity.onBackPressed()
        }
        initGoodsAdapter()

        // 初始化 协议TextView
        binding.agreementTxt.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight keeps tapped agreement links from flashing a colored background.
        binding.agreementTxt.highlightColor = ColorUtils.getColor(R.color.c_transparent)

        // Draws the initial pay way (2) before any goods are loaded.
        updatePayWayView()
        binding.wechatSelectLayout.click { // 微信
            // Pay way 1 needs goods whose payWay is ALL. If the selection lacks it, the first such
            // item is chosen instead; for item payWays [other, ALL, ALL], index 1 is selected,
            // scrolled to and checked.
            if (selectedGoods?.payWay != VipPayWay.ALL) {
                // 当前商品不支持微信支付，选中可支持微信支付的商品
                val wechatIndex =
                    goodsList?.items?.indexOfFirst { it.payWay == VipPayWay.ALL } ?: -1
                if (wechatIndex > -1) {
                    selectedGoodsIndex = wechatIndex
                    selectedGoods = goodsList?.items?.getOrNull(wechatIndex)
                    binding.rvVipGoods.smoothScrollToPosition(wechatIndex)
                    binding.rvVipGoods.bindingAdapter.setChecked(wechatIndex, true)
                    // The full refresh rebinds every row, so the old highlight is removed.
                    binding.rvVipGoods.bindingAdapter.notifyDataSetChanged()
                    setPayWay(1)
                } else {
                    // No item supports pay way 1, so the pay way stays unchanged and a toast is
                    // shown.
                    showToast(getString(R.string.vip_payment_forbid), null, 17, 5)
                }
            } else {
                setPayWay(1)
            }
        }
        binding.zfbSelectLayout.click {// 支付宝
            setPayWay(2)
        }

        // The box starts ticked, so doOnPay creates the order at once unless the user unticks it.
        binding.checkBtn.isSelected = true
        binding.checkBtn.click {
            it.isSelected = !it.isSelected
        }
        binding.payBtn.click {
            // The pay click goes to runGuarded with 32 and a CheckAgreementAction that wraps this
            // activity.
            runGuarded(32, CheckAgreementAction(this))
        }
    }

    /**
     * 初始化rv
     */
    private fun initGoodsAdapter() {
        binding.rvVipGoods.setup {
            addType<VipGoodsBean>(R.layout.layout_scheme_vip_goods_item)
            onBind {
                val goods = getModel<VipGoodsBean>()
                // Each bind resets updatePrice to the list price, so rebinding discards any
                // earlier value.
                goods.updatePrice.value = goods.price
                getBinding<LayoutSchemeVipGoodsItemBinding>().run {
                    setVipGoods(goods)
                    // The binding needs a lifecycle owner so that LiveData-backed fields in the
                    // item layout update.
                    lifecycleOwner = this@SchemePageVipRechargeActivity
                    tvTitle.text = goods.productName
                    // A row is highlighted only when its position equals selectedGoodsIndex.
                    vipLayout.isSelected = modelPosition == selectedGoodsIndex
                }
            }
            // updatePayWayView is called directly because the pay way itself has not changed; only
            // the dimming of pay way 1 depends on the new goods.
            onItemClick { position ->
                selectedGoodsIndex = position
                selectedGoods = goodsList?.items?.getOrNull(position)
                updatePayWayView()
                notifyDataSetChanged()
            }
        }
    }

    fun setPayWay(payWay: Int) {
        // Selecting the current pay way again does nothing, not even a redraw.
        if (selectedPayWay == payWay) return

        selectedPayWay = payWay
        updatePayWayView()
    }

    /**
     * Only the selected option's views are marked selected and its mark shown; any value other
     * than 1 or 2 leaves the views as they are.
     */
    fun updatePayWayView() {
        when (selectedPayWay) {
            1 -> {
                // 微信支付
                binding.wechatSelectLayout.isSelected = true
                binding.iwxText.isSelected = true
                binding.tvWx.isSelected = true
                binding.ivWechatMark.visible()

                binding.zfbSelectLayout.isSelected = false
                binding.izfbText.isSelected = false
                binding.tvZfb.isSelected = false
                binding.ivAlipayMark.gone()
            }

            2 -> {
                // 支付宝支付
                binding.zfbSelectLayout.isSelected = true
                binding.izfbText.isSelected = true
                binding.tvZfb.isSelected = true
                binding.ivAlipayMark.visible()

                binding.wechatSelectLayout.isSelected = false
                binding.iwxText.isSelected = false
                binding.tvWx.isSelected = false
                binding.ivWechatMark.gone()

                // The dimming is recomputed only in this branch; under pay way 1, alpha is left as
                // it was.
                if (selectedGoods?.payWay != VipPayWay.ALL) {
                    // 当前商品不支持微信支付
                    binding.tvWx.alpha = 0.5f
                    binding.iwxText.alpha = 0.5f
                } else {
                    binding.tvWx.alpha = 1.0f
                    binding.iwxText.alpha = 1.0f
                }
            }
        }
    }

    /**
     * The base back handling runs first, and the play detail route is opened only when a theater
     * id was passed, with from_type 58.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (theaterId != 0) {
            RouterJump.getRouteURL(
                "/home/playDetail",
                mapOf(
                    "theater_id" to theaterId.toString(),
                    "theater_num" to watchedEpisodeNum.toString(),
                    "from_type" to "58"
                )
            ).routerBy()
        }
    }

    override fun statusToNavLightMode(): Pair<Boolean?, Boolean?> {
        return Pair(true, null)
    }

    /**
     * Runs on every resume, including the return from an external payment app.
     */
    override fun onResumeSafely() {
        super.onResumeSafely()
        // 微信支付返回后查询订单状态
        val wxPayApi = WxPayApi.getInstance()
        // A non-empty orderIdWX means a payment left the app; the query sends queryCount first and
        // then increments it, so the first query sends 1.
        if (TextUtils.isEmpty(wxPayApi.orderIdWX).not()) {
            dismissLoading()
            showLoading(this, "开通中...", null)
            wxOrderId = wxPayApi.orderIdWX
            viewModel.queryWxOrderStatus(queryCount, wxOrderId)
            queryCount++
        }
        // 支付未完成返回页面时，展示未支付弹窗
        if (needShowNoPayDialog) {
            dismissLoading()
            pendingPayBean?.let {
                // The dialog's action calls repay with the same pay bean the view model produced.
                noPayDialog = WxNotPayDialog(it) { viewModel.repay(this, it) }
                // 设置弹窗参数
                noPayDialog?.setOrderInfo(
                    -1,
                    -1,
                    "${selectedGoods?.price} + ${selectedGoods?.productName}",
                    pendingOrderId
                )
                noPayDialog?.show(supportFragmentManager, "no_pay_dialog")

            }
            // Reset whether or not a pay bean existed, so the dialog appears at most once per
            // payment.
            needShowNoPayDialog = false
        }

        // Goods and popup config are reloaded only when no payment is pending, so an open order is
        // not disturbed.
        if (!needRefreshData) {
            viewModel.loadVipGoods()
            viewModel.loadPopupConfig("vip")
        }
        if (needShowWelfareDialogs) {
            // The calls run in order: the operation popup waits until the member experience dialog
            // is dismissed or skipped.
            lifecycleScope.launch {
                showMemberExperienceDialog()
                showOperationPopup()
            }
            needShowWelfareDialogs = false
        }
        // Reported on every resume under this page's label.
        EventTracker.report(
            "new_page_vip_view",
            getLabel(),
            ActionType.EVENT_TYPE_SHOW
        ) {
            putValue("app_start_page", "from_page")
            putValue("page_view", "action")
            putValue(getLabel(), "page")
        }
    }

    // 用于记录微信支付订单查询次数
    var queryCount = 1

    /**
     * EventBus delivers on the main thread, so views and dialogs can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(eventHolder: EventHolder<Any>) {
        // Events arriving outside the allowed lifecycle state are ignored.
        if (!onEventLife()) return
        // Any holder value may be checked against prepayId on the next line, but only a
        // PaymentBean can be filtered out by it.
        val payBean = eventHolder.value
        // 微信支付时只处理当前预支付订单的回调
        if (payBean != null && selectedPayWay == 1 && payBean is PaymentBean && payBean.prepayId != prepayId) return
        when (eventHolder.code) {
            1112 -> {
                // 支付结果回调，查询订单状态
                dismissLoading()
                // Clearing the pending state stops onResumeSafely from showing the not-paid dialog
                // and lets it reload goods again.
                pendingPayBean = null
                if (selectedPayWay == 1) needShowNoPayDialog = false
                needRefreshData = false
                currentDialog?.dismiss()
                currentDialog = null
                noPayDialog?.dismissAllowingStateLoss()
                if (payBean is PaymentBean) {
                    // Stores the pay method actually used: payType 2 maps to PayMethod.WECHAT and
                    // any other value to ALIPAY.
                    SPUtils.put(
                        "last_pay_way_select",
                        (if (payBean.payType == 2) PayMethod.WECHAT else PayMethod.ALIPAY).value,
                        false
                    )
                }
                // Polling starts only when an order id is known, and retryCount is reset first so
                // each payment gets the full budget.
                if (TextUtils.isEmpty(pendingOrderId).not()) {
                    showLoading(this, "开通中...", null)
                    retryCount = 5
                    viewModel.getVipOrderStatus(pendingOrderId)
                }
            }

            1107 -> {
                // 关闭支付
                needRefreshData = false
                // Closing without paying asks the view model for retrieve data.
                viewModel.requireRetrieve()
                if (selectedPayWay == 1) needShowNoPayDialog = false
                dismissLoading()
                noPayDialog?.dismissAllowingStateLoss()
                if (TextUtils.isEmpty(pendingOrderId).not()) {
                    pendingOrderId = ""
                }
                // 清空回调参数
                WxPayApi.getInstance().orderIdWX = ""

                // 关闭按钮埋点
                EventTracker.report(
                    "new_page_vip_close_click",
                    getLabel(),
                    ActionType.EVENT_TYPE_CLICK
                ) {
                    putValue("click", "action")
                    putValue(getLabel(), "page")
                }
            }

        }
    }

    /**
     * 支付前的校验协议
     */
    fun doOnPay(bean: VipGoodsBean, fromAction: Int, func: () -> Unit): Boolean = if (binding.checkBtn.isSelected) {
        // Returns true so a caller such as the retrieve goods dialog can dismiss itself.
        createOrder(bean, fromAction)
        true
    } else {
        // The prompt also names the auto-renew agreement when the goods auto-renew.
        val agreementText = buildAgreementSpan(
            if (bean.autoRene)
                "如需开通，请先同意《会员服务协议》和《自动续费服务协议》"
            else "如需开通，请先同意《会员服务协议》",
            "#1C77FF"
        )
        CommonDialog.newInstance {
            content = agreementText
            // Confirming ticks the box, runs func, then calls doOnPay again; the box is now
            // selected, so that call creates the order.
            onConfirm {
                binding.checkBtn.isSelected = true
                func()
                doOnPay(bean, fromAction, func)
            }
        }.show(supportFragmentManager, "pay_check_dialog")
        // Returns false here, so the calling dialog stays open while the agreement dialog is
        // shown.
        false
    }

    /**
     * 首充福利弹窗下单：先选用弹窗给的支付方式，再走支付前的协议校验（来源 3）。
     */
    fun checkAgreementAndCreateOrder(goodsBean: VipGoodsBean, payWay: Int, func: () -> Unit): Boolean {
        // The pay way must be set first, because createOrder reads selectedPayWay when it
        // launches.
        setPayWay(payWay)
        return doOnPay(goodsBean, 3, func)
    }

    private fun createOrder(bean: VipGoodsBean, fromAction: Int) {
        lifecycleScope.launch {
            // selectedPayWay is read when the coroutine runs, so a later pay way change before it
            // starts would be used.
            viewModel.createOrder(bean, selectedPayWay, fromAction)
        }
    }

    fun handlePayInfo(resource: Resource<VipOrderPayInfoBean>) {
        val dialog = currentDialog
        // While the first-welfare dialog is on screen, pay info is ignored so no second dialog
        // opens over it.
        if (dialog != null && dialog is VipFirstWelfareOpenDialog) {
            if (dialog.dialog?.isShowing == true) {
                return
            }
        }
        if (resource.isSuccessful) {
            // A successful resource is expected to carry data; the order dialog shows it.
            val bean = resource.data!!
            showNewVipOrderDialog(bean)
        } else {
            // On failure, the welfare popups are shown in order instead.
            lifecycleScope.launch {
                showMemberExperienceDialog()
                showOperationPopup()
            }
        }
}

    private fun showNewVipOrderDialog(bean: VipOrderPayInfoBean) {
        val dialog = NewVipOrderDialog(this)
        dialog.listener = object : NewVipOrderDialog.OrderActionListener {
            override fun onCancel() {}
            // Confirming sends the shown order info to payOrder; cancelling does nothing.
            override fun onConfirm() = viewModel.payOrder(this@SchemePageVipRechargeActivity, bean)
        }
        dialog.orderInfo = bean
        dialog.show()
    }

    private fun showRetrieveGoodsDialog(data: VipRetrieveData) {
        // The dialog gets the current checkbox state and the source 6.
        val dialog = VipRetrieveGoodsDialog.newInstance(data, binding.checkBtn.isSelected, 6)
        dialog.onConfirm = {
            data.item?.let { goods ->
                if (doOnPay(goods, 6) {}) dialog.dismiss()
            }
        }
        // Closing either retrieve dialog goes back, which may also open play detail.
        dialog.onClose = { onBackPressed() }
        currentDialog = dialog
        dialog.show(supportFragmentManager, "retrieve_goods")
    }

    private fun showRetrieveNormalDialog() {
        val dialog = VipRetrieveNormalDialog.newInstance(6)
        // Orders the currently selected goods; with no selection, confirm does nothing.
        dialog.onConfirm = {
            selectedGoods?.let { goods -> doOnPay(goods, 6) {} }
        }
        dialog.onClose = { onBackPressed() }
        currentDialog = dialog
        dialog.show(supportFragmentManager, "retrieve_normal")
    }

    // 页面恢复后展示弹窗，弹窗关闭后继续
    private suspend fun showMemberExperienceDialog() = suspendCancellableCoroutine<Unit> { continuation ->
        lifecycleScope.launchWhenResumed {
            // Runs only while the page is resumed; a failed request gives null.
            val dialogBean = viewModel.shouldShowMemberExperienceDialog().getOrNull()
            // Any other result, including a failed request, resumes at once so the caller goes on.
            if (dialogBean?.vipRecommendType == 1 && dialogBean.hasPop == true) {
                // A countdown is shown only when an origin product exists and the price-off
                // duration is positive.
                val hasOriginPrice = dialogBean.goodsItem?.originProduct != null && dialogBean.priceOffDurationSeconds > 0
                // The duration in seconds becomes milliseconds before the server time is
                // subtracted.
                val vipCountdown = dialogBean.priceOffDurationSeconds * 1000 - ServerTimePresent.getServerTime()
                MemberExperienceDialog.Factory.newInstance(
                    hasCountDown = hasOriginPrice,
                    countDown = vipCountdown,
                    vipPrice = dialogBean.goodsItem?.price ?: "",
                    userGroup = userGroup,
                    darpuRange = darpuRange
                ).apply {
                    // The isActive check keeps a second dismiss, or a cancelled caller, from
                    // resuming the continuation again.
                    dismissListener = {
                        if (continuation.isActive) continuation.resume(Unit)
                    }
                }.show(supportFragmentManager, "MemberExperienceDialog")
            } else if (continuation.isActive) {
                continuation.resume(Unit)
            }
        }
    }

    suspend fun showOperationPopup() {
        // Asks the operation config presenter for the popup with 6, using this activity's fragment
        // manager.
        showPopupDialog(supportFragmentManager, 6, null)
    }

    /**
     * This label tags every tracking event on the page.
     */
    override fun getLabel() = "new_page_vip"

    /**
     * 检查是否禁用当前商品档位
     * @param data 商品数据
     */
    fun isGoodsDisabled(data: VipGoodsBean): Boolean {
        // A tier is disabled when any one condition holds: for example, timeoutSeconds 0 or a
        // discount countdown of 30 disables it even when an origin product exists.
        return data.originProduct == null || (data.timeoutSeconds <= 0) || (data.discountGoodsCountdown > 0)
    }

    override fun initData() {
        // The offer for those who come from a promotion (the activity dialog, not the push one).
        viewModel.getFirstWelfareVipData(2)
    }

    override fun registerEventBus(): Boolean {
        return true
    }
}
