/*
 * Shows a top-up dialog with a three-column grid of goods, a WeChat/Alipay pay-method choice, an
 * agreement checkbox and a pay button, and hands the chosen goods and pay type to PayCallback.
 * Callers set payCallback and call showWithList, which fills the grid through update, checks a
 * default item and then shows the dialog. The grid's onChecked handler is the only place
 * selectedGoods is set, and it also moves the price, agreement text and payType. The payType
 * setter and refreshPayViews keep the pay-method rows in step. Show, close, more-goods, buy and
 * agreement events all report theaterId, theaterNum and an unlock_type flag.
 */
package com.jz.jzdj.ui.dialog

import app.misc.AdUnlockConfig
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.api.VipApi
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.jz.dldj.R
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.data.response.member.PayMethod
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.VipGoodsListBean
import com.jz.jzdj.data.response.member.VipPayRetainBean
import com.jz.jzdj.data.response.member.VipPayWay
import com.jz.jzdj.data.response.member.buildPayType
import com.jz.jzdj.databinding.DialogNewCoinChargeBinding
import com.jz.jzdj.databinding.LayoutDialogKanVerticalGoodsItemBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.Tracker
import com.jz.jzdj.ui.dialog.base.CommonDialog
import com.lib.base_module.User
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.showToast
import com.lib.common.util.SPUtils
import app.agreement.AgreementText
import ext.click
import kotlinx.coroutines.launch
import app.gate.LoginGate
import stat.db.PageInfo as PageTracker
import utils.app
import utils.dpToPx
import utils.gone
import utils.visible

/**
 * Item bindings, lifecycleScope and data-binding observers all use this dialog as their
 * LifecycleOwner, so they follow the registry below rather than the activity.
 */
class KBChargeDialog(
    private val activity: AppCompatActivity,
    private val balance: Int
) :
    AlertDialog(activity, R.style.imei_dialog), LifecycleOwner {
    // The dialog is its own LifecycleOwner, as AppCompat dialogs are from ComponentDialog on (the
    // appcompat served here predates it): created in onCreate, resumed while shown, destroyed when
    // stopped, and a fresh lifecycle for the next show.
    private var lifecycleRegistry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle
        get() = lifecycleRegistry


    /**
     * Receives pay, back and cancel events; while it is null those actions do nothing beyond their
     * tracking reports.
     */
    var payCallback: PayCallback? = null
    /**
     * Kept after update so the WeChat row's click handler can search the full list for an item
     * that allows every pay way.
     */
    private var goodsList: VipGoodsListBean? = null
    /**
     * Set only in the grid's onChecked handler. It stays null until the first item is checked, and
     * the pay button does nothing while it is null.
     */
    private var selectedGoods: VipGoodsBean? = null
    /**
     * Used only as a tracking field in reported events, like theaterNum below.
     */
    private var theaterId = 0
    private var theaterNum = 0

    /**
     * Inflated at construction rather than in onCreate, so init can set up the RecyclerView and
     * update can check items before the dialog is first shown.
     */
    val binding: DialogNewCoinChargeBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.dialog_new_coin_charge,
            null,
            false
        )

    /**
     * The three agreement texts are built once and swapped into tvAgreement by onChecked according
     * to the kind of item selected.
     */
    private val agreementText: SpannableStringBuilder =
        AgreementText.buildAgreementSpans(
            "同意《会员服务协议》",
            "#864F2D"
        )
    private val autoRenewAgreementText: SpannableStringBuilder =
        AgreementText.buildAgreementSpans(
            "同意《会员服务协议》《自动续费服务协议》",
            "#864F2D"
        )
    private val rechargeAgreementText: SpannableStringBuilder =
        AgreementText.buildAgreementSpans("同意《充值协议》", "#864F2D")

    /**
     * Index of the first item flagged defaultSelect, or -1 when none is; it is recomputed on each
     * update.
     */
    private var defaultPosition = -1
    private var payType = PAY_TYPE_ALIPAY //1:微信 2:支付宝
        set(value) {
            // Setting the same value again skips the view refresh; callers that also need the
            // WeChat dimming updated call refreshPayViews themselves.
            if (field == value) {
                return
            }
            field = value
            refreshPayViews()
        }

    /**
     * Only reported as from_type in the buy-click event; -1 when the caller never sets it.
     */
    var fromType: Int = -1

    init {

        // Three columns, vertical scroll.
        binding.rvVerticalGoods.grid(3, RecyclerView.VERTICAL)
        binding.rvVerticalGoods.setup {
            addType<VipGoodsBean>(R.layout.layout_dialog_kan_vertical_goods_item)

            // Both branches below set every styled property (backgrounds, colours, text size, top
            // margin), so a recycled item view never keeps the style of the item it showed before.
            onBind {
                val goodsBinding =
                    getBinding<LayoutDialogKanVerticalGoodsItemBinding>()
                val goodsBean = getModel<VipGoodsBean>()
                goodsBinding.setBean(goodsBean)
                goodsBinding.lifecycleOwner = this@KBChargeDialog
                if (goodsBean.isVipProduct) {
                    goodsBinding.flRoot.setBackgroundResource(R.drawable.selector_new_vip_item_vip_bg)
                    goodsBinding.tvPromotionLabel.setBackgroundResource(R.drawable.shape_charge_vip_bestow_item_bg)
                    goodsBinding.tvPromotionLabel.setTextColor(
                        ContextCompat.getColor(
                            this@KBChargeDialog.context,
                            R.color.color_vip_extra_tip
                        )
                    )
                    goodsBinding.tvPriceName.setTextColor(
                        ContextCompat.getColorStateList(
                            this@KBChargeDialog.context,
                            R.color.selector_new_vip_price_item_text
                        )
                    )
                    goodsBinding.tvVipTag.setTextColor(
                        ContextCompat.getColorStateList(
                            this@KBChargeDialog.context,
                            R.color.selector_new_vip_price_item_text
                        )
                    )
                    goodsBinding.tvPrice.setTextColor(
                        ContextCompat.getColorStateList(
                            this@KBChargeDialog.context,
                            R.color.selector_new_vip_tip_item_text
                        )
                    )
                    goodsBinding.tvPrice.textSize = 10f
                    val params =
                        goodsBinding.tvPriceName.layoutParams as ViewGroup.MarginLayoutParams
                    // Example: VIP items pull the name up by 4dp with a 10sp price, while other
                    // items use -1dp with a 12sp price.
                    params.topMargin = (-4f).dpToPx().toInt()
                    goodsBinding.tvPriceName.layoutParams = params
                } else {
                    goodsBinding.flRoot.setBackgroundResource(R.drawable.selector_new_vip_item_kan_bg)
                    goodsBinding.tvPromotionLabel.setBackgroundResource(R.drawable.shape_charge_kan_bestow_item_bg)
                    goodsBinding.tvPromotionLabel.setTextColor(
                        ContextCompat.getColor(
                            this@KBChargeDialog.context,
                            R.color.color_kb_extra_tip
                        )
                    )
                    goodsBinding.tvPriceName.setTextColor(
                        ContextCompat.getColorStateList(
                            this@KBChargeDialog.context,
                            R.color.selector_new_vip_kan_price_text_dialog
                        )
                    )
                    goodsBinding.tvVipTag.setTextColor(
                        ContextCompat.getColorStateList(
                            this@KBChargeDialog.context,
                            R.color.selector_new_vip_kan_tip_text_dialog
                        )
                    )
                    goodsBinding.tvPrice.setTextColor(
                        ContextCompat.getColorStateList(
                            this@KBChargeDialog.context,
                            R.color.selector_new_vip_kan_tip_text_dialog
                        )
                    )
                    goodsBinding.tvPrice.textSize = 12f
                    val params =
                        goodsBinding.tvPriceName.layoutParams as ViewGroup.MarginLayoutParams
                    params.topMargin = (-1f).dpToPx().toInt()
                    goodsBinding.tvPriceName.layoutParams = params
                }
                goodsBinding.tvPrice.text = goodsBean.price
                goodsBinding.tvPrice.visible(true)
                if (TextUtils.isEmpty(goodsBean.tagDesc)) {
                    goodsBinding.tvPromotionLabel.visible(false)
                } else {
                    goodsBinding.tvPromotionLabel.visible(true)
                    goodsBinding.tvPromotionLabel.text = goodsBean.tagDesc
                }
                // A null virtualNum shows as "0".
                goodsBinding.tvPriceName.text = (goodsBean.virtualNum ?: 0).toString()
                // The checked flag drives the selected state of every item view and the border
                // colour, so the border is only correct once the item is rebound after a change.
                goodsBinding.flRoot.isSelected = goodsBean.checked
                goodsBinding.flRoot.setBorderColor(
                    if (goodsBean.checked) Color.parseColor("#FA4D29") else Color.TRANSPARENT
                )
                goodsBinding.tvVipTag.isSelected = goodsBean.checked
                goodsBinding.tvPriceName.isSelected = goodsBean.checked
                goodsBinding.tvPrice.isSelected = goodsBean.checked
            }

            // Single-choice mode means checking one item through setChecked unchecks the one
            // checked before.
            singleMode = true

            // Every call overwrites selectedGoods, the bottom price and the agreement text with
            // this item, whatever the checked value is. For VIP items selectPayType may run first,
            // but buildPayType always gives the final payType.
            onChecked { position, checked, _ ->
                val item = getModel<VipGoodsBean>(position)
                item.checked = checked
                selectedGoods = item
                binding.tvPrice.text = item.price
                if (item.isVipProduct) {
                    if (item.autoRene) {
                        binding.tvAgreement.text = autoRenewAgreementText
                    } else {
                        binding.tvAgreement.text = agreementText
                        selectPayType(item.payWay)
                    }
                    payType = item.buildPayType()
                } else {
                    binding.tvAgreement.text = rechargeAgreementText
                    selectPayType(item.payWay)
                }
                // Called even if payType did not change, because the WeChat row's dimming depends
                // on the new item's payWay.
                refreshPayViews()
                // Rebinds every row so each border and selected state matches its item's checked
                // flag.
                notifyDataSetChanged()
            }

            onClick(R.id.vip_layout) {
                // Skips items that are already checked, so a repeated tap does not run onChecked
                // again.
                if (!this@setup.getModel<VipGoodsBean>(modelPosition).checked) {
                    setChecked(modelPosition, true)
                }
            }
        }
    }

    /**
     * Expects a non-empty list; showWithList returns early on an empty one, so setChecked(0)
     * always has an item to check.
     */
    private fun update(goodsList: VipGoodsListBean) {
        this.goodsList = goodsList
        val rvAdapter = binding.rvVerticalGoods.bindingAdapter
        rvAdapter.models = goodsList.items
        // 取第一个默认选中的商品
        defaultPosition = -1
        // The labelled run block lets return@loop leave forEachIndexed at the first match. For
        // example, with items [A, B(default), C(default)], defaultPosition is 1.
        run loop@{
            rvAdapter.models?.forEachIndexed { index, any ->
                if (any is VipGoodsBean && any.defaultSelect) {
                    defaultPosition = index
                    return@loop
                }
            }
        }
        // Checking the item runs onChecked, which sets selectedGoods, the price, the agreement
        // text and payType before the dialog is visible.
        if (defaultPosition >= 0) {
            binding.rvVerticalGoods.scrollToPosition(defaultPosition)
            rvAdapter.setChecked(defaultPosition, true)
        } else {
            binding.rvVerticalGoods.scrollToPosition(0)
            rvAdapter.setChecked(0, true)
        }
    }

    /**
     * Does not call super, so this override by itself does not dismiss the dialog; it only tells
     * payCallback.
     */
    override fun cancel() {
        payCallback?.onCancel()
    }

    /**
     * 设置商品列表并显示充值弹框
     */
    fun showWithList(
        vipGoodsList: VipGoodsListBean,
        theaterId: Int,
        theaterNum: Int
    ) {
        // A null or empty list leaves the dialog unshown and the stored state unchanged.
        if (vipGoodsList.items.isNullOrEmpty()) {
            return
        }
        this.theaterId = theaterId
        this.theaterNum = theaterNum
        update(vipGoodsList)
        // The request runs only when the experiment group read here is "B"; "M" is the fallback
        // group passed to getGroup.
        if (TextUtils.equals(
                "B",
                ABTestPresenter.getGroup(
                    "vip_discount_wanliu",
                    "M"
                )
            )
        ) {
            //挽留
            val goodsIds = ArrayList<String>().apply {
                // A null productId is sent as an empty string, so the id list keeps one entry per
                // item.
                vipGoodsList.items?.forEach {
                    add(it.productId ?: "")
                }
            }
            // The request is tied to the current registry, so it is cancelled when onStop moves
            // that registry to DESTROYED.
            lifecycleScope.launch {
                try {
                    val vipPayRetainBean: VipPayRetainBean =
                        VipApi.getPayRetain(goodsIds).await()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Show before reporting, so the view event follows the dialog actually being displayed.
        show()
        Tracker.report(
            "pop_half_vip_shop_view",
            PageTracker.getPage(""),
            ActionType.EVENT_TYPE_SHOW
        ) {
            putValue("show", "action")
            putValue(PageTracker.getPage(""), "page")
            putValue(theaterId, "theater_id")
            putValue(theaterNum, "theater_num")
            // unlock_type is 1 when the ad-unlock view can be shown and 2 otherwise; every event
            // in this class uses this rule.
            putValue(if (AdUnlockConfig.canShowUnlockView()) 1 else 2, "unlock_type")
        }
    }

    override fun onBackPressed() {
        // For a cancelable dialog, Dialog.onBackPressed calls cancel(), so a back press reports
        // onCancel and then onBack.
        super.onBackPressed()
        payCallback?.onBack()
    }

    override fun onStart() {
        super.onStart()
        // Moving straight to RESUMED also takes observers through STARTED.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onStop() {
        // ON_DESTROY goes to the old registry before it is replaced, so its observers and
        // coroutine scope are released.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        lifecycleRegistry = LifecycleRegistry(this)
        super.onStop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        setContentView(binding.root)


        // The text is 9 characters long and the highlighted word starts at index 5, so the span
        // covers indices 5 to 9, the end of the string.
        val s = SpannableString("充值解锁 精彩继续")
        s.setSpan(
            ForegroundColorSpan(Color.parseColor("#864F2D")),
            s.indexOf("精彩继续"),
            9,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvTitle.text = s

        binding.ivBack.click {
            payCallback?.onBack()
        }

        binding.ivClose.click {
            // The close button calls cancel(), so it reaches payCallback.onCancel in the same way
            // as a back press.
            cancel()
            Tracker.report(
                "pop_half_vip_shop_close_click",
                PageTracker.getPage(""),
                ActionType.EVENT_TYPE_CLICK
            ) {
                putValue("click", "action")
                putValue(PageTracker.getPage(""), "page")
                putValue(theaterId, "theater_id")
                putValue(theaterNum, "theater_num")
                putValue(if (AdUnlockConfig.canShowUnlockView()) 1 else 2, "unlock_type")
            }
        }

        // Lets the clickable spans in the agreement text respond to taps.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()


        // The agreement checkbox starts ticked, so doOnPay pays directly unless the user unticks
        // it.
        binding.checkBtn.isSelected = true

        // A balance of DEFAULT_VALUE (0) or below shows "- -" instead of a number.
        binding.tvCoinBalance.text =
            if (balance > DEFAULT_VALUE) balance.toString() else "- -"
        // Falls back to "0" when there is no user or no total.
        binding.tvKbBalance.text = User.get()?.totalKB?.toString() ?: "0"

        // Brings the pay rows in line with payType, which update may already have set before the
        // views were attached.
        refreshPayViews()

        binding.clWechatSelect.click {
            // If the selected goods does not allow every pay way, switches to the first item that
            // does. Checking that item runs onChecked first, and the WeChat assignment after it
            // overrides the payType onChecked chose.
            if (selectedGoods?.payWay != VipPayWay.ALL) {
                val allPositionIndex = goodsList?.items?.indexOfFirst {
                    it.payWay == VipPayWay.ALL
                }
                // indexOfFirst gives -1 when nothing matches, and a null list also maps to -1,
                // which leads to the toast.
                val allPosition = allPositionIndex ?: -1
                if (allPosition > -1) {
                    binding.rvVerticalGoods.smoothScrollToPosition(allPosition)
                    binding.rvVerticalGoods.bindingAdapter.setChecked(allPosition, true)
                    payType = PAY_TYPE_WECHAT
                } else {
                    app.getString(R.string.vip_payment_forbid).showToast(gravity = Gravity.CENTER)
                }
            } else {
                payType = PAY_TYPE_WECHAT
            }
        }

        binding.clZfbSelect.click {
            payType = PAY_TYPE_ALIPAY
        }

        binding.checkBtn.click {
            it.isSelected = !it.isSelected
        }

        binding.tvPayBtn.click {
            // Pays only after the login gate runs its block, using the selected goods and the
            // payType current at that moment.
            LoginGate.requireLogin(43) {
                selectedGoods?.let { goodsBean ->
                    doOnPay(goodsBean, payType)
                }
            }
        }

        binding.layoutMoreGoods.click {
            RouterJump
                .getRouteURL("/app/newKBRecharge", hashMapOf("from_source" to "2"))
                .routerBy()
            Tracker.report(
                "pop_half_vip_shop_more_goods_click",
                PageTracker.getPage(""),
                ActionType.EVENT_TYPE_CLICK
            ) {
                putValue("click", "action")
                putValue(PageTracker.getPage(""), "page")
                putValue(theaterId, "theater_id")
                putValue(theaterNum, "theater_num")
                putValue(if (AdUnlockConfig.canShowUnlockView()) 1 else 2, "unlock_type")
            }
        }
        // Clears the background only if the window contains a view with this id.
        window?.findViewById<View?>(com.google.android.material.R.id.design_bottom_sheet)
            ?.setBackgroundResource(android.R.color.transparent)

        window?.navigationBarColor =
            ContextCompat.getColor(activity, R.color.main_bg_dark)
    }

    /**
     * A payType other than the two constants leaves every row unchanged. The chosen method hides
     * its limit reminder and shows the other method's reminder.
     */
    private fun refreshPayViews() {
        if (payType == PAY_TYPE_WECHAT) {
            //微信
            binding.clWechatSelect.isSelected = true
            binding.ivWechatIcon.isSelected = true
            binding.tvWechatTitle.isSelected = true
            binding.tvWechatRemindLimit.gone()

            binding.clZfbSelect.isSelected = false
            binding.ivAlipayIcon.isSelected = false
            binding.tvAlipayTitle.isSelected = false
            binding.tvAlipayRemindLimit.visible()

            binding.tvWechatTitle.alpha = 1f
            binding.ivWechatIcon.alpha = 1f
        } else if (payType == PAY_TYPE_ALIPAY) {
            //支付宝
            binding.clZfbSelect.isSelected = true
            binding.ivAlipayIcon.isSelected = true
            binding.tvAlipayTitle.isSelected = true
            binding.tvAlipayRemindLimit.gone()

            binding.clWechatSelect.isSelected = false
            binding.ivWechatIcon.isSelected = false
            binding.tvWechatTitle.isSelected = false
            binding.tvWechatRemindLimit.visible()
            // With Alipay chosen, the WeChat row is dimmed to 0.2 alpha unless the selected goods
            // allows every pay way; the Alipay row is never dimmed.
            if (selectedGoods?.payWay != VipPayWay.ALL) {
                binding.tvWechatTitle.alpha = 0.2f
                binding.ivWechatIcon.alpha = 0.2f
            } else {
                binding.tvWechatTitle.alpha = 1f
                binding.ivWechatIcon.alpha = 1f
            }
        }
    }

    /**
     * The payType parameter shadows the field, so this pays with the value passed in, even if the
     * dialog's selection changes while the agreement dialog is open.
     */
    fun doOnPay(it: VipGoodsBean, payType: Int) {
        Tracker.report(
            "pop_half_vip_shop_buy_click",
            PageTracker.getPage(""),
            ActionType.EVENT_TYPE_CLICK
        ) {
            putValue("click", "action")
            putValue(PageTracker.getPage(""), "page")
            putValue(it.productId.orEmpty(), "goods_id")
            putValue(it.productName.orEmpty(), "goods_name")
            putValue(theaterId, "theater_id")
            putValue(fromType, "from_type")
            putValue(theaterNum, "theater_num")
            putValue(if (AdUnlockConfig.canShowUnlockView()) 1 else 2, "unlock_type")
        }

        // With the checkbox ticked, payment goes straight to the callback; otherwise an agreement
        // dialog opens, and only its confirm button goes on to pay.
        if (binding.checkBtn.isSelected) {
            payCallback?.onPay(it, payType)
        } else {
            // The message names the same agreements as tvAgreement: member and auto-renew for
            // auto-renewing VIP goods, member only for other VIP goods, and recharge for
            // everything else.
            val text = if (it.isVipProduct && it.autoRene) {
                StringBuilder("充值前请先阅读并同意")
                    .append(activity.getString(R.string.app_name))
                    .append("《会员服务协议》和《自动续费服务协议》")
                    .toString()
            } else if (it.isVipProduct) {
                StringBuilder("充值前请先阅读并同意")
                    .append(activity.getString(R.string.app_name))
                    .append("《会员服务协议》")
                    .toString()
            } else {
                StringBuilder("充值前请先阅读并同意")
                    .append(activity.getString(R.string.app_name))
                    .append("《充值协议》")
                    .toString()
            }
            val spans = AgreementText.buildAgreementSpans(
                text,
                "#1C77FF"
            )
            CommonDialog
                .CommonDialogFactory.newInstance {
                    title = "充值协议"
                    message = spans
                    linkEnabled = true
                    // Cancelling only reports and closes the agreement dialog; the checkbox stays
                    // unticked and no callback runs.
                    cancelButton = "放弃充值" to { dialog ->
                        Tracker.report(
                            "pop_vip_agreement_cancel_click",
                            PageTracker.getPage(""),
                            ActionType.EVENT_TYPE_CLICK
                        ) {
                            putValue("click", "action")
                            putValue(PageTracker.getPage(""), "page")
                            putValue(it.productId.orEmpty(), "goods_id")
                            putValue(it.productName.orEmpty(), "goods_name")
                            putValue(theaterId, "theater_id")
                            putValue(theaterNum, "theater_num")
                            putValue(if (AdUnlockConfig.canShowUnlockView()) 1 else 2, "unlock_type")
                        }
                        dialog?.dismiss()
                    }
                    confirmButton = "同意并充值" to { dialog ->
                        Tracker.report(
                            "pop_vip_agreement_agree_click",
                            PageTracker.getPage(""),
                            ActionType.EVENT_TYPE_CLICK
                        ) {
                            putValue("click", "action")
                            putValue(PageTracker.getPage(""), "page")
                            putValue(it.productId.orEmpty(), "goods_id")
                            putValue(it.productName.orEmpty(), "goods_name")
                            putValue(theaterId, "theater_id")
                            putValue(theaterNum, "theater_num")
                            putValue(if (AdUnlockConfig.canShowUnlockView()) 1 else 2, "unlock_type")
                        }
                        dialog?.dismiss()
                        // Ticks the checkbox so a later pay tap in this dialog skips the agreement
                        // prompt.
                        binding.checkBtn.isSelected = true
                        payCallback?.onPay(it, payType)
                    }
                }
                .show(
                    activity.supportFragmentManager,
                    "pay_check_dialog"
                )

            // Reported right after show is requested for the agreement dialog, not when it is
            // actually displayed.
            Tracker.report(
                "pop_vip_agreement_view",
                PageTracker.getPage(""),
                ActionType.EVENT_TYPE_SHOW
            ) {
                putValue("show", "action")
                putValue(PageTracker.getPage(""), "page")
                putValue(it.productId.orEmpty(), "goods_id")
                putValue(it.productName.orEmpty(), "goods_name")
                putValue(theaterId, "theater_id")
                putValue(theaterNum, "theater_num")
                putValue(if (AdUnlockConfig.canShowUnlockView()) 1 else 2, "unlock_type")
            }
        }
    }

    /**
     * onPay gets the goods and a pay type of 1 or 2. onBack comes from the back arrow or a back
     * press, and onCancel comes from cancel(), for example the close button or a back press on a
     * cancelable dialog.
     */
    interface PayCallback {
        fun onPay(item: VipGoodsBean, payType: Int)
        fun onBack()
        fun onCancel()
    }

    companion object {

        /**
         * Balances at or below this value show as "- -" in onCreate.
         */
        const val DEFAULT_VALUE = 0

        private const val PAY_TYPE_WECHAT = 1
        private const val PAY_TYPE_ALIPAY = 2

        /**
         * Declared as an extension inside the companion so it can assign the private payType,
         * whose setter refreshes the views. For an item that allows every pay way, it restores the
         * last stored choice and falls back to WeChat when the stored value matches neither
         * method. Any other payWay, including null, forces Alipay.
         */
        private fun KBChargeDialog.selectPayType(payWay: VipPayWay?) {
            if (payWay == VipPayWay.ALL) {
                val selectPayWay = SPUtils.getUser("", "last_pay_way_select")
                payType = if (PayMethod.WECHAT.value == selectPayWay)
                    PAY_TYPE_WECHAT
                else if (PayMethod.ALIPAY.value == selectPayWay)
                    PAY_TYPE_ALIPAY
                else
                    PAY_TYPE_WECHAT
            } else {
                payType = PAY_TYPE_ALIPAY
            }
        }
    }
}
