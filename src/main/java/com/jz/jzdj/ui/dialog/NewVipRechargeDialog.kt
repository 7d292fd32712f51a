/*
 * Bottom-sheet membership purchase dialog. showWithGoods resets coupon and pay state, loads a
 * goods list into a horizontal single-selection list, checks a default row and shows the sheet,
 * while a once-a-second coroutine counts down limited-time and discount prices. State is split
 * between fields here and an activity-scoped NewVipRechargeViewModel, whose LiveData the dialog
 * observes from onStart. Picking goods refetches coupons, a coupon is applied only while payType
 * is 2, and the applied result sets the shown price and payWayIndex. A join-vip panel competes
 * with the goods rows for the selection, and PayCallback hears pay, cancel, go-recharge and a host
 * resume with a pending order.
 */
package com.jz.jzdj.ui.dialog

import android.animation.Animator
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.agreement.AgreementText
import ext.onSingleClick as setOnSingleClick
import app.log.PageSourceTracker
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jz.dldj.R
import com.jz.jzdj.GlobalManager
import com.jz.jzdj.app.widgetprovider.VipCouponDialog
import com.jz.jzdj.app.widgetprovider.VipCouponListDialog
import com.jz.jzdj.data.response.member.VipCouponDialogBean
import com.jz.jzdj.data.response.member.VipCouponListBean
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.VipGoodsListBean
import com.jz.jzdj.data.response.member.VipPayWay
import com.jz.jzdj.data.response.member.VipRightsBean
import com.jz.jzdj.databinding.DialogNewVipBinding
import com.jz.jzdj.databinding.LayoutDialogVipGoodsItemBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.activity.LoginOneKeyActivity
import com.jz.jzdj.ui.dialog.base.CommonDialog
import com.jz.jzdj.ui.viewmodel.NewVipRechargeViewModel
import com.lib.base_module.User
import com.lib.common.ext.showToast
import com.lib.common.util.TimeDateUtils
import flipper.GoodsItemFlipListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pay.WxPayManager
import app.log2.PriceTextHelper
import utils.getAppContext
import utils.hide
import utils.show

@SuppressLint("SetTextI18n")
class NewVipRechargeDialog(context: AppCompatActivity) : BottomSheetDialog(context, R.style.BottomSheetStyle), LifecycleOwner {
    // The dialog is its own LifecycleOwner, as AppCompat dialogs are from ComponentDialog on (the
    // appcompat served here predates it): created in onCreate, resumed while shown, destroyed when
    // stopped, and a fresh lifecycle for the next show.
    private var lifecycleRegistry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    val activity: AppCompatActivity = context
    /**
     * Inflated with a null parent at construction, so every view exists before onCreate and
     * showWithGoods can fill the list before the first show.
     */
    var binding = DataBindingUtil.inflate<DialogNewVipBinding>(LayoutInflater.from(context), R.layout.dialog_new_vip, null, false)
    /**
     * The public agreement texts are built once per dialog; only allAgreementText is put on
     * tvAgreement here, by selectJoinVip(true).
     */
    val vipAgreementText:SpannableStringBuilder = AgreementText.buildAgreementSpans("同意《会员服务协议》", "#864F2D")
    val autoRenewAgreementText:SpannableStringBuilder = AgreementText.buildAgreementSpans("同意《会员服务协议》《自动续费服务协议》", "#864F2D")
    private val allAgreementText:SpannableStringBuilder = AgreementText.buildAgreementSpans("同意《会员服务协议》《自动续费服务协议》《南瓜会员服务协议》", "#864F2D")
    /**
     * 0 until a tab value arrives; updatePayTypeSelection draws only 1 and 2, so 0 leaves both pay
     * options as they are.
     */
    var payType = 0
    var agreed = false
    /**
     * Scoped to the host activity, so the view model and its LiveData values outlive the dialog
     * between shows; showWithGoods clears couponListLiveData for that reason.
     */
    var viewModel = ViewModelProvider(context)[NewVipRechargeViewModel::class.java]
    private var wasStopped = false  // 标记是否曾经 onStop
    /**
     * Watches the host activity: a resume that follows a stop, while WxPayManager still holds a
     * non-empty pending order id, is reported through listener.onResumed.
     */
    private val activityObserver = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            if (wasStopped && !TextUtils.isEmpty(WxPayManager.instance.pendingOrderId)) {
                listener?.onResumed()
            }
            wasStopped = false
        }

        override fun onStop(owner: LifecycleOwner) {
            wasStopped = true
        }
    }
    /**
     * False when the activity is finishing, is below STARTED, has a saved fragment state or throws
     * while checked; showing a DialogFragment after the state is saved throws
     * IllegalStateException.
     */
    private fun isActivityAlive(): Boolean {
        return try {
            if (activity.isFinishing) return false
            activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) && !activity.supportFragmentManager.isStateSaved
        } catch (e: Exception) {
            false
        }
    }
    /**
     * With the agreement box ticked the pay goes straight to the listener; otherwise a
     * CommonDialog names the agreements to accept (three for auto-renew type 8 goods, two for
     * other auto-renew goods, one otherwise), and confirming ticks the box and pays. The payType
     * parameter, not the field, is passed on, together with the current payWayIndex.
     */
    fun handlePay(goods: VipGoodsBean, payType: Int) {
        if (!isActivityAlive()) return
        if (binding.checkBtn.isSelected) {
            listener?.onPay(goods,payType,payWayIndex)
        }
        else {
            val isAuto = goods.autoRene
            val title = if (isAuto) {
                AgreementText.buildAgreementSpans(if (goods.type == 8) {
                    "如需开通，请先同意《会员服务协议》、《自动续费服务协议》和《南瓜会员服务协议》"
                } else {
                    "如需开通，请先同意《会员服务协议》和《自动续费服务协议》"
                }, "#1C77FF")
            } else {
                AgreementText.buildAgreementSpans("如需开通，请先同意《会员服务协议》", "#1C77FF")
            }
            if (isActivityAlive()) {
                try {
                    CommonDialog.newInstance {
                        content = title
                        onConfirm = {
                            binding.checkBtn.isSelected = true
                            listener?.onPay(goods, payType, payWayIndex)
                        }
                    }.show(activity.supportFragmentManager, "pay_check_dialog")
                } catch (e: IllegalStateException) {
                    binding.checkBtn.isSelected = true
                    listener?.onPay(goods, payType, payWayIndex)
                }

            }
        }
    }

    // 会员开通
    private var goodsList: VipGoodsListBean? = null
    /**
     * Index of the first row flagged defaultSelect in the last update, or -1 when none is.
     */
    private var defaultScrollPosition: Int = -1 // 默认滚动的位置
    /**
     * The index given to showWithGoods, or -1; it is written to
     * GlobalManager.globalViewModel.selectedVipIndex on go-recharge and on pay by a user who is
     * neither vip nor logged in.
     */
    private var defaultGoodsPosition = -1
    var selectedGoods:VipGoodsBean? = null
    /**
     * The goods row that selectJoinVip(true) unchecks.
     */
    var lastSelectedPosition = 0
    var selectedCoupon: VipCouponListBean.VipCouponItemBean? = null // 选中的优惠券
    /**
     * Reset to 0 whenever the goods or coupon change; set to the id of an applied coupon result
     * and passed to onPay.
     */
    var payWayIndex:Int? = 0
    var listener: PayCallback? = null
    /**
     * Shared by all rows: only the first row bound after update() resets it gets a running price
     * flipper.
     */
    var flipStarted = false //记录是否启动
    /**
     * The order matters: state is cleared before update() so the default row's selection and the
     * coupon fetch start from no coupon and payWayIndex 0, and the sheet is shown last.
     */
    fun showWithGoods(vipGoodsList: VipGoodsListBean, index: Int?=null) {
        agreed = false
        couponApplied = false
        this@NewVipRechargeDialog.defaultGoodsPosition = index ?: -1
        this@NewVipRechargeDialog.selectedCoupon = null
        viewModel.couponListLiveData.value = null
        this@NewVipRechargeDialog.payWayIndex = 0
        this@NewVipRechargeDialog.update(vipGoodsList)
        updatePayButtonText()
        this@NewVipRechargeDialog.show()
    }

    // 倒计时 Job
    private var countdownJob: Job? = null
    /**
     * singleMode makes the goods list single-select, so setChecked(position, true) unchecks the
     * previously checked row.
     */
    init {
        setCanceledOnTouchOutside(false)
        binding.rvGoods.linear(RecyclerView.HORIZONTAL).setup {
            singleMode = true
            addType<VipGoodsBean>(R.layout.layout_dialog_vip_goods_item)
            onBind {
                // the row's title, prices and countdown
                VipGoodsBinder(this@setup, this@NewVipRechargeDialog)(this)
                val itemBinding = getBinding<LayoutDialogVipGoodsItemBinding>()
                // The flipper is set up only for rows whose countdown is shown.
                if (!isCountdownHidden(this@NewVipRechargeDialog, getModel())) {
                    setupPriceFlipper(this@NewVipRechargeDialog, itemBinding)
                }
            }
            // a tap on a goods row picks it
            onClick(R.id.vip_layout) { VipGoodsClickHandler(this@NewVipRechargeDialog, this@setup)(this, it) }
            // VipGoodsSelectChanged marks the row (its outline) and takes its goods, price and
            // coupon; picking a goods row also deselects the join-vip panel.
            onChecked { position, checked, allChecked ->
                if (checked) selectJoinVip(false)
                VipGoodsSelectChanged(this, this@NewVipRechargeDialog)(position, checked, allChecked)
            }
        }
    }
    /**
     * Public forms of the companion helpers, bound to this dialog.
     */
    fun isCountdownHidden(bean: VipGoodsBean) = isCountdownHidden(this, bean)

    fun setupPriceFlipper(binding: LayoutDialogVipGoodsItemBinding) = setupPriceFlipper(this, binding)

    companion object {
        private const val DEFAULT_VALUE = 0

        // Hidden when there is no originProduct, no timeout, or a discount countdown is still
        // running; for example originProduct set, timeoutSeconds 300 and discountGoodsCountdown 0
        // gives false, so the row's flipper is set up.
        private fun isCountdownHidden(dialog: NewVipRechargeDialog, bean: VipGoodsBean) =
            bean.originProduct == null || bean.timeoutSeconds <= DEFAULT_VALUE || bean.discountGoodsCountdown > DEFAULT_VALUE

        // A recycled row is first put back on child 0 with no animation, so it never shows a flip
        // from the row it last held; only while flipStarted is false does the row get slide-up
        // animations of 500 ms (in from one height below, out to one height above), a 500 ms
        // interval and the flip listener.
        private fun setupPriceFlipper(dialog: NewVipRechargeDialog, binding: LayoutDialogVipGoodsItemBinding) {
            binding.priceFlipper.setInAnimation(null)
            binding.priceFlipper.setOutAnimation(null)
            binding.priceFlipper.displayedChild = DEFAULT_VALUE

            if (!dialog.flipStarted) {
                binding.priceFlipper.inAnimation = TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 1f,
                    Animation.RELATIVE_TO_SELF, 0f
                ).apply { duration = 500 }

                binding.priceFlipper.outAnimation = TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, -1f
                ).apply { duration = 500 }

                binding.priceFlipper.flipInterval = 500
                binding.priceFlipper.startFlipping()
                binding.priceFlipper.setItemChangeListener(GoodsItemFlipListener(binding))
                dialog.flipStarted = true
            } else {
                binding.priceFlipper.setInAnimation(null)
                binding.priceFlipper.setOutAnimation(null)
                binding.priceFlipper.setDisplayedChild(DEFAULT_VALUE)
            }
        }

        // Ticks once a second over all goods rows. A row with limited-time seconds left counts
        // those down and, at 0, hides its timer and returns to its regular price; only otherwise
        // does a row with an originProduct count its discount countdown, and at 0 the selection
        // switches to originProduct and coupons are refetched. Example: limitedTimePriceSeconds 2
        // gives 1 after the first tick and 0 after the second, when the timer hides.
        private suspend fun countDownLoop(dialog: NewVipRechargeDialog) {
            while (true) {
                delay(1000)
                val adapter = dialog.binding.rvGoods.bindingAdapter
                adapter.models?.forEachIndexed { index, model ->
                    if (model is VipGoodsBean) {
                        if (model.limitedTimePriceSeconds > DEFAULT_VALUE) {
                            model.limitedTimePriceSeconds--
                            model.time.value = "限时 ${TimeDateUtils.formatDuration(model.limitedTimePriceSeconds)}"
                            if (model.limitedTimePriceSeconds <= DEFAULT_VALUE) {
                                model.timeVisibility.value = false
                                model.updatePrice.value = model.price
                                // The bottom price and saving are rewritten only when the expiring
                                // row is the selected one.
                                if (dialog.selectedGoods?.productId == model.productId) {
                                    PriceTextHelper.setSavePrice(
                                        dialog.binding.tvSavePrice,
                                        model.limitedTimeAmountSaved,
                                        Color.parseColor("#FFD914"), 18
                                    )
                                    dialog.binding.tvPrice.text = model.price
                                }
                                // Cancelling its own job makes the next delay throw, which ends
                                // this loop unless the restart below launches a new one.
                                dialog.countdownJob?.cancel()
                            }
                        } else if (model.originProduct != null && model.discountGoodsCountdown > DEFAULT_VALUE) {
                            model.discountGoodsCountdown--
                            model.time.value = "限时 ${TimeDateUtils.formatDuration(model.discountGoodsCountdown)}"
                            if (model.discountGoodsCountdown <= DEFAULT_VALUE) {
                                val originGoods = model.originProduct
                                dialog.selectedGoods = originGoods
                                dialog.viewModel.selectedGoods = originGoods
                                dialog.updateSelectedProduct()
                                model.updatePrice.value = model.originProduct?.price
                                dialog.binding.rvGoods.bindingAdapter.notifyItemChanged(index)
                                PriceTextHelper.setSavePrice(dialog.binding.tvSavePrice, model.originProduct?.amountSaved, Color.parseColor("#FFD914"), 18)
                                dialog.binding.tvPrice.text = model.originProduct?.price
                                dialog.countdownJob?.cancel()
                            }
                        }
                    }
                }
                // startCountDown cancels the running job, which is this coroutine, and launches a
                // fresh loop, so the next delay ends this one and the new job carries on.
                if (dialog.hasCountdownItems()) {
                    dialog.startCountDown()
                }
            }
        }

        // A null bean shows nothing and returns null; a received coupon refetches the coupon list
        // for the selected goods through updateSelectedProduct.
        fun showVipCouponDialog(dialog: NewVipRechargeDialog, bean: VipCouponDialogBean?) =
            bean?.let { b ->
                VipCouponDialog().apply {
                    goodsId = dialog.selectedGoods?.productId
                    couponBean = b
                    dismissCallback = { }
                    onCouponReceived = { dialog.updateSelectedProduct() }
                }.showDialog(dialog.activity.supportFragmentManager, 1, 0, 0)
            }
    }

    /**
     * Runs in the dialog's own lifecycleScope, so the countdown is cancelled when onStop destroys
     * the current registry.
     */
    private fun startCountDown() {
        if (countdownJob?.isActive == true) {
            countdownJob?.cancel()
            countdownJob = null
        }
        countdownJob = lifecycleScope.launch {
            countDownLoop(this@NewVipRechargeDialog)
        }
    }

    fun updateSelectedProduct() {
        // 选中的商品变化了，清除优惠券
        selectedCoupon = null
        payWayIndex = 0
        // A null productId is still passed on when nothing is selected; the couponListLiveData
        // observer in onStart picks the first available coupon when the list next changes.
        viewModel.vipCouponList(selectedGoods?.productId)
    }
    /**
     * True when any row has an originProduct with timeoutSeconds above 0, or has limited-time
     * seconds left; a null model list gives false.
     */
    private fun hasCountdownItems(): Boolean {
        val dataList = binding.rvGoods.bindingAdapter.models
        return dataList?.any { data ->
            data is VipGoodsBean &&
                    (data.originProduct != null && data.timeoutSeconds > 0 || data.limitedTimePriceSeconds > 0)
        } ?: false
    }
    /**
     * Set by the first applied coupon result and reset by showWithGoods; it picks login source 39
     * instead of 40 on the pay button.
     */
    private var couponApplied = false
    /**
     * A null user or any status other than 2 or 3 gets the open text.
     */
    private fun updatePayButtonText() {
        // 如果是会员可以续费，否则就开通
        when (User.get()?.vip_status) {
            3, 2 -> {
                binding.tvPayButton.text = "立即续费"
            }
            else -> {
                binding.tvPayButton.text = "立即开通"
            }
        }
    }
    /**
     * One cycle is 1 s up to 105 % and 2 s back, and each end action starts the next cycle, so the
     * view keeps pulsing.
     */
    private fun startPulseAnimation() {
        // First scale up
        binding.vipPulseView.animate()
            .scaleX(1.05f)
            .scaleY(1.05f)
            .setDuration(1000)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .withEndAction {
                // Then scale back down to original size
                binding.vipPulseView.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(2000)
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .withEndAction {
                        // Repeat the animation
                        startPulseAnimation()
                    }
                    .start()
            }
            .start()
    }
    /**
     * Selecting the panel takes its goods from selectedGoodsLiveData, shows the three-agreement
     * text and countdown, posts tab 2 so the observer switches payType later, refetches coupons
     * and unticks the agreement box, so the user must accept the longer text again. Deselecting
     * only clears the panel mark and hides its countdown.
     */
    fun selectJoinVip(select: Boolean) {
        if (select) {
            binding.viewBgJoinVip.isSelected=true
            // Unchecking the row runs onChecked with checked false, which does not call back into
            // selectJoinVip.
            binding.rvGoods.bindingAdapter.setChecked(lastSelectedPosition,false)
            binding.llCoupon.isSelected = false
            selectedGoods = viewModel.selectedGoodsLiveData.value
            viewModel.selectedGoods = selectedGoods
            binding.tvAgreement.text = allAgreementText
            binding.llCountDown.isGone = false
            viewModel.selectedTabLiveData.postValue(2)
            binding.tvPrice.text = selectedGoods?.price
            PriceTextHelper.setSavePrice(binding.tvSavePrice,selectedGoods?.amountSaved, Color.parseColor("#FFD914"), 18)
            updateSelectedProduct()
            binding.checkBtn.isSelected = false
        }
        else {
            binding.viewBgJoinVip.isSelected=false
            binding.llCountDown.isGone = true
        }
    }
    // 支付方式显示
    fun updatePayTypeSelection() {
        if (payType == 1) {
            binding.clWechatSelect.isSelected=true
            binding.ivWechatIcon.isSelected = true
            binding.ivWechatCheck.isSelected = true
            binding.tvWechatTitle.show()
            binding.clZfbSelect.isSelected = false
            binding.ivZfbIcon.isSelected = false
            binding.ivZfbCheck.isSelected = false
            binding.tvZfbTitle.hide()
        } else if (payType == 2) {
            binding.clZfbSelect.isSelected=true
            binding.ivZfbIcon.isSelected = true
            binding.ivZfbCheck.isSelected = true
            binding.tvZfbTitle.show()
            binding.clWechatSelect.isSelected = false
            binding.ivWechatIcon.isSelected = false
            binding.ivWechatCheck.isSelected = false
            binding.tvWechatTitle.hide()
            if (selectedGoods?.payWay != VipPayWay.ALL) {
                binding.ivWechatCheck.alpha = 0.2f
                binding.ivWechatIcon.alpha= 0.2f
            }
            else {
                binding.ivWechatCheck.alpha = 1f
                binding.ivWechatIcon.alpha= 1f
            }
        }
    }
    /**
     * Dialog.onCreate runs on the first show only, so the click handlers and views set up here
     * serve every later show.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        setContentView(binding.root)
        // With cancel disabled, the back key does not close the sheet; ivClose is the way out.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        val desc1 = mutableListOf(
            VipRightsBean(title = "全剧免费", imageDef = R.mipmap.vip_rights_icon0),
            VipRightsBean(title = "高清画质", imageDef = R.mipmap.vip_rights_icon1),
            VipRightsBean(title = "专属客服", imageDef = R.mipmap.vip_rights_icon2),
            VipRightsBean(title = "尊享标识", imageDef = R.mipmap.vip_rights_icon3),
        )
        binding.rvRights.run {
            grid(4).setup {
                addType<VipRightsBean>(R.layout.item_vip_rights)
            }
            bindingAdapter.models = desc1
        }

        // The go-recharge row starts hidden; its click handler below stays wired.
        binding.LlGoRecharge.visibility = View.GONE
        // 创建 SpannableString
        val fullText = "开通会员 看全网最新好剧"
        val spannableString = SpannableString(fullText)
        // 设置颜色
        val color = Color.parseColor("#864F2D")
        // 找到"看全网最新好剧"的起始和结束位置
        val targetText = "看全网最新好剧"
        // The highlighted part starts at index 5 and ends at 12, so only the text after the space
        // takes the color.
        val startIndex = fullText.indexOf(targetText)
        val endIndex = startIndex + targetText.length
        // 应用颜色 span
        spannableString.setSpan(
            ForegroundColorSpan(color),
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // 设置到 TextView
        binding.tvTitle.text = spannableString
        binding.tvNoAd.text = if (User.isVipChannel) "新剧抢先看" else "看剧无广告"
        binding.ivClose.run {
            setOnSingleClick {
                GlobalManager.globalViewModel.selectedVipIndex = -1
                // cancel() clears the coupon and reports onCancelled before closing.
                cancel()
                agreed = false
            }
        }
        // Without a movement method the clickable spans in the agreement text would not react to
        // taps.
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance())   //协议点击触发
        binding.ullVipCoupon.run { // 选择优惠券
            setOnSingleClick {
                // A coupon picked in the list dialog is stored and applied through
                // updateCouponVisibility.
                VipCouponListDialog(activity).run {
                    selectedCoupon = this@NewVipRechargeDialog.selectedCoupon
                    couponList = viewModel.couponListLiveData.value
                    onCouponSelected = { coupon ->
                        this@NewVipRechargeDialog.selectedCoupon = coupon
                        updateCouponVisibility()
                    }
                    show()
                }
            }
        }
        binding.LlGoRecharge.run { // 点击去充值
            setOnSingleClick {
                // dismiss() skips cancel(), so this path reports onGoRecharge and not onCancelled.
                dismiss()
                val pageSource = PageSourceTracker.getPageSource("")
                EventTracker.report(
                    "pop_vip_pay_coin_click",
                    pageSource,
                    ActionType.EVENT_TYPE_CLICK
                ) { }
                GlobalManager.globalViewModel.selectedVipIndex = defaultGoodsPosition
                listener?.onGoRecharge()
            }
        }
        updatePayTypeSelection()
        binding.clWechatSelect.run { // 微信支付 点击
            setOnSingleClick {
                // When the selected goods do not allow every pay way, the first goods that does is
                // found in goodsList.items, whose indices match the adapter rows because update
                // sets models to the same list, and checking it runs the selection change.
                if (selectedGoods?.payWay != VipPayWay.ALL) {
                    val position =goodsList?.items?.withIndex()?.firstOrNull{ it.value.payWay == VipPayWay.ALL
                    }?.index ?:-1
                    if (position>-1) {
                        binding.rvGoods.smoothScrollToPosition(position)
                        binding.rvGoods.bindingAdapter.setChecked(position, true)
                        if (payType != 1) {
                            payType = 1
                            updatePayTypeSelection()
                        }
                        updateCouponVisibility()
                    }
                    else {
                        // No goods allows every pay way, so only a toast is shown.
                        showToast(getAppContext().getString(R.string.vip_payment_forbid))
                    }
                }
                else {
                    // Goods that allow every pay way switch through the tab LiveData, whose
                    // observer sets payType 1.
                    viewModel.selectedTabLiveData.postValue(1)
                }
            }
        }
        binding.clZfbSelect.run { // 支付宝支付 点击
            setOnSingleClick {
                viewModel.selectedTabLiveData.postValue(2)
            }
        }
        binding.checkBtn.run { // 选中点击
            setOnSingleClick { view ->
                view.isSelected = !view.isSelected
            }
        }
        // The box starts ticked when the user has a link_id, or has none but is a targeted user.
        if (TextUtils.isEmpty(User.get()?.link_id)) {
            if (User.get()?.targeted_user == true) {
                binding.checkBtn.isSelected = true
            }
        }
        else {
            binding.checkBtn.isSelected = true
        }
        binding.clPay.run { // 选中点击
            setOnSingleClick {
                // 39 and 40 are only passed to LoginOneKeyActivity.openLogin.
                val loginFrom = if (couponApplied) 39 else 40
                val shouldNavigateToMember = selectedGoods?.let { goods -> goods.type == 8 } ?: false
                if (!User.isVipUser() && !User.isLogin) {
                    GlobalManager.globalViewModel.selectedVipIndex = defaultGoodsPosition
                }
                // Signing goods (type 8) need a bound phone before they are paid.
                val callback: () -> Unit = PayCheckAction(this@NewVipRechargeDialog, shouldNavigateToMember)
                // The check runs at once for non type 8 goods unless pendingVipIndex is 1;
                // otherwise it needs a logged-in user and a logged-out user is sent to the login
                // screen instead.
                if (!shouldNavigateToMember && GlobalManager.globalViewModel.pendingVipIndex != 1) {
                    callback.invoke()
                }
                else {
                    val isLoggedIn = User.get()?.isLogin == true
                    if (isLoggedIn) {
                        callback.invoke()
                    }
                    else {
                        LoginOneKeyActivity.openLogin(loginFrom)
                    }
                }
            }
        }
        binding.viewPayTypeBg.run { // 切换支付方式
            setOnSingleClick {
                PayTypeChooseDialog().show(activity.supportFragmentManager,"PayTypeChooseDialog")
            }
        }
        binding.viewBgJoinVip.run { // 点击开通会员
            setOnSingleClick {
                // Taps on an already selected panel do nothing, so coupons are not refetched
                // again.
                if (!binding.viewBgJoinVip.isSelected) {
                    selectJoinVip(true)
                }
            }
        }
        updatePayButtonText()
        // The animation view is shown only while it plays and hidden again when it ends.
        binding.lottieView.addAnimatorListener(object :
            Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                binding.lottieView.isInvisible=false
            }
            override fun onAnimationEnd(animation: Animator) {
                binding.lottieView.isInvisible=true
            }
            override fun onAnimationCancel(animation: Animator) {
            }
            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        setBackGround()
        //修改导航栏背景色
        window?.setNavigationBarColor(ContextCompat.getColor(activity, R.color.main_bg_dark))
        binding.vipPulseView.run {
            startPulseAnimation()
            // A hardware layer keeps the endless scale animation from redrawing the view's content
            // on each frame.
            binding.vipPulseView.setLayerType(View.LAYER_TYPE_HARDWARE, null)//硬件加速层
            // Posted so the coupon row is set after the current layout pass, with the content view
            // attached.
            binding.vipPulseView.post {
                updateCouponVisibility()// 根据是否支持优惠券决定UI
            }
        }
    }
    private fun setBackGround() {
        // Remove the white background from the container
        window?.findViewById<View>(R.id.design_bottom_sheet)
            ?.setBackgroundResource(android.R.color.transparent)
    }
    /**
     * ON_DESTROY removes the LiveData observers added in onStart and cancels lifecycleScope with
     * the countdown; the registry is then replaced because a destroyed one does not move up again,
     * so the next onStart begins from a fresh lifecycle.
     */
    override fun onStop() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        lifecycleRegistry = LifecycleRegistry(this)
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
        // Moving straight to ON_RESUME passes the registry through STARTED, so the observers added
        // below are active and receive each LiveData's current value right away.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        // Adding the same observer again on a later show has no effect, as the registry keeps one
        // entry per observer.
        activity.lifecycle.addObserver(activityObserver)
        // 订阅支付方式
        viewModel.selectedTabLiveData.observe(this) { type ->
            if (type != null && payType != type) {
                payType = type
                updatePayTypeSelection()
            }
            updateCouponVisibility()
        }

        viewModel.selectedGoodsLiveData.observe(this) { goods ->
            if (binding.viewBgJoinVip.isSelected) {
                selectedGoods = goods
                viewModel.selectedGoods = goods
            }
        }

        viewModel.couponDialogLiveData.observe(this) { bean ->
            showVipCouponDialog(this,bean)
        }

        viewModel.couponListLiveData.observe(this) { couponList ->
            if (selectedCoupon == null) {
                selectedCoupon = couponList?.availableCoupons?.firstOrNull()
            }
            updateCouponVisibility()
        }

        viewModel.couponApplyLiveData.observe(this) { couponResult ->
            if (couponResult == null) return@observe
            couponApplied = true
            payWayIndex = couponResult.id
            binding.tvPrice.text = couponResult.price
        }
    }
    /**
     * Removes the coupon price mark from the selected row, redrawing it only when the mark was
     * set, then shows the limited-time price while its seconds are above 0 and the regular price
     * otherwise; a null selection falls to the regular branch with a null price.
     */
    fun updatePriceDisplay() {
        val dataList = binding.rvGoods.bindingAdapter.models
        dataList?.forEachIndexed { index, data ->
            if (data is VipGoodsBean) {
                if (selectedGoods?.productId == data.productId) {
                    data.vipCouponAnimaNumItem = false
                    if (data.vipCouponPrice != "") {
                        data.vipCouponPrice = ""
                        binding.rvGoods.adapter?.notifyItemChanged(index)
                    }
                }
            }
        }
        if ((selectedGoods?.limitedTimePriceSeconds ?: 0)>0) {
            binding.tvPrice.text = selectedGoods?.limitedTimePrice
            PriceTextHelper.setSavePrice(binding.tvSavePrice,selectedGoods?.limitedTimeAmountSaved, Color.parseColor("#FFD914"), 18)
        }
        else {
            binding.tvPrice.text = selectedGoods?.price
            PriceTextHelper.setSavePrice(binding.tvSavePrice,selectedGoods?.amountSaved, Color.parseColor("#FFD914"), 18)
        }
    }
    /**
     * With no coupon chosen the row hides only when no coupons are available, and a non-empty list
     * leaves it as it is. With a coupon chosen, no coupons hides the row, any payType but 2 shows
     * it disabled with a notice, and payType 2 enables it and requests the coupon apply unless the
     * join-vip panel is selected. Every branch that does not apply resets the price display.
     */
    fun updateCouponVisibility() {
        if (selectedCoupon == null ) { // 没有设置优惠券就检查一下有没有优惠券列表
            if ((viewModel.couponListLiveData.value?.availableCoupons?.size ?:0)==0) {
                updatePriceDisplay()
                binding.ullVipCoupon.isGone = true
            }
        }
        else {
            if ((viewModel.couponListLiveData.value?.availableCoupons?.size ?:0)<=0) {
                binding.ullVipCoupon.isGone = true
                updatePriceDisplay()
                return
            }
            if (payType != 2) { // 仅支持支付宝支付
                binding.tvCouponNotice.text = "仅支持支付宝使用"
                binding.ullVipCoupon.isGone = false
                binding.ullVipCoupon.isEnabled = false
                updatePriceDisplay()
                return
            }
            binding.tvCouponNotice.text = ""
            binding.ullVipCoupon.isGone = false
            binding.ullVipCoupon.isEnabled = true
            if (binding.viewBgJoinVip.isSelected) return
            val goodsId = selectedGoods?.productId
            if (selectedCoupon == null) {
                binding.ullVipCoupon.isGone = true
                updatePriceDisplay()
                return
            }
            // payWayIndex stays 0 until couponApplyLiveData delivers the applied result.
            payWayIndex = 0
            viewModel.vipCouponsApply(selectedCoupon?.id ?: 0, goodsId)
        }
    }
    /**
     * A null or empty item list leaves the old rows and selection in place. Otherwise the first
     * defaultSelect row, or row 0, is scrolled to and checked, which runs onChecked and its
     * selection change; the panel is then deselected explicitly, since checking an already checked
     * row may not call onChecked.
     */
    private fun update(g: VipGoodsListBean) {
        binding.rvGoods.apply {
            goodsList = g
            flipStarted = false // 先恢复false再说
            val dataItems = g.items
            if (dataItems != null && dataItems.isNotEmpty()) {
                val adapter = bindingAdapter
                adapter.models = g.items
                defaultScrollPosition = -1
                for ((index, data) in (adapter.models ?: emptyList()).withIndex()) {
                    if (data is VipGoodsBean && data.defaultSelect) {
                        defaultScrollPosition = index
                        break
                    }
                }
                if (defaultScrollPosition >= 0) {
                    scrollToPosition(defaultScrollPosition)
                    adapter.setChecked(defaultScrollPosition, true)
                } else {
                    scrollToPosition(DEFAULT_VALUE)
                    adapter.setChecked(DEFAULT_VALUE, true)
                }
                selectJoinVip(false)
            }
        }
        // The countdown starts only when a row has time left, and the coupon trigger is requested
        // on every update.
        if (hasCountdownItems()) {
            startCountDown()
        }
        viewModel.getVipCouponTrigger(2,"pop_vip")
    }
    /**
     * Clears coupon and pay way state, reports the cancel through the listener and closes.
     */
    override fun cancel() {
        selectedCoupon=null
        payWayIndex = 0
        listener?.onCancelled()
        super.cancel()
    }

    /**
     * onCancelled comes from cancel(), onGoRecharge from the recharge row, onResumed from the
     * activity observer, and onPay from handlePay with the agreement accepted.
     */
    interface PayCallback {
        fun onCancelled()

        fun onGoRecharge()

        fun onResumed()

        fun onPay(goods: VipGoodsBean, payType: Int, payWayIndex: Int?)
    }
}
