/*
 * Shows a pending VIP order so the user can finish paying. The order id from the intent drives
 * loadOrder, and bindOrder renders the result. A pay click requests a prepay, and the prePay
 * observer launches Alipay or WeChat and then polls the payment status; a successful payStatus
 * closes the page. Payment results arrive as EventBus events and are filtered by prepay id. The
 * wxPayPending flag links a WeChat launch to onResume, which shows WxNotPayDialog if no matching
 * result event has cleared the flag by then.
 */
package com.jz.jzdj.ui.activity

import app.binding.bindImage
import android.graphics.Color
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.dldj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.data.response.Resource
import com.jz.jzdj.data.response.member.PayMethod
import com.jz.jzdj.databinding.ActivityNewVipPayContinueBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.pay.PaymentBean
import com.jz.jzdj.ui.dialog.WxNotPayDialog
import com.jz.jzdj.ui.viewmodel.NewVipPayContinueViewModel
import com.lib.base_module.User
import com.lib.common.util.SPUtils
import app.util.holder.ValueHolder
import ext.clickWithTrigger
import app.ui.callbacks.WxNotPayDialogListener
import model.order.VipOrderPayVO
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.dismissLoadingDialog
import utils.getNavigationBarHeight
import app.log2.PriceTextHelper

@Route(path = "/app/newVipPayContinue")
class NewVipPayContinueActivity :
    BaseActivity<NewVipPayContinueViewModel, ActivityNewVipPayContinueBinding>(R.layout.activity_new_vip_pay_continue) {

    /**
     * Set when WeChat pay is launched. It is cleared either by a matching result event or by
     * onResume, which shows the not-paid dialog in that case.
     */
    var wxPayPending = false

    override fun getLabel(): String {
        return "page_continue_pay"
    }

    override fun initData() {
        // A missing extra becomes an empty string, and loadOrder and every event report then use
        // that empty id.
        viewModel.orderId = intent.getStringExtra("orderId") ?: ""
        viewModel.loadOrder()
    }

    override fun initObserver() {
        // Only a successful status closes the page; a failed or loading status leaves it open.
        viewModel.payStatus.observe(this) { resource ->
            if (resource.isSuccessful) {
                finish()
            }
        }

        // 订单详情
        viewModel.orderDetail.observe(this) { bindOrder(binding, it) }

        // 拉起支付
        viewModel.prePay.observe(this) { resource ->
            val vo = resource.data ?: return@observe
            // pay_way 2 launches Alipay and 1 launches WeChat, and each callback starts result
            // polling. Any other value launches nothing, and the flag below stays unset.
            when (vo.pay_way) {
                2 -> startAlipay(vo.ali_pay_param) { viewModel.startQueryPayResultTask() }
                1 -> startWxAppPay(vo.wx_pay_param) { viewModel.startQueryPayResultTask() }
            }
            if (vo.pay_way == 1) {
                wxPayPending = true
            }
        }
    }

    override fun statusToNavLightMode(): Pair<Boolean?, Boolean?> {
        return false to null
    }

    override fun initView() {
        immersionBar.apply {
            barParams.statusBarColor = 0
            barParams.navigationBarDarkIcon = true
            init()
        }
        // 根布局适配导航栏
        val navH = getNavigationBarHeight()
        // The navigation bar height is added to the layout's own bottom padding, not put in its
        // place.
        binding.clRoot.updatePadding(bottom = binding.clRoot.paddingBottom + navH)

        binding.ivClose.clickWithTrigger {
            // The order is cancelled before the close is reported and the page finishes.
            viewModel.cancel()
            // 关闭按钮点击
            EventTracker.report(
                eventId = "page_continue_pay_close_button_click",
                pageId = "page_continue_pay",
                eventType = ActionType.EVENT_TYPE_CLICK
            ) {
                putValue(viewModel.orderId, "order_id")
            }
            finish()
        }
    }

    /**
     * Runs on the main thread; it receives events because registerEventBus returns true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun listenerWxPayResult(holder: ValueHolder<Any>) {
        dismissLoadingDialog()
        val vo = viewModel.prePay.value?.data
        // For pay_way 7 the event is handled with no prepay id check, and wxPayPending is left
        // unchanged.
        if (vo?.pay_way == 7) {
            handlePayEvent(holder)
            return
        }
        val paymentBean = holder.value
        if (paymentBean is PaymentBean) {
            val info = viewModel.prePay.value?.data
            val prepayid = info?.wx_pay_param?.prepayid
            val otherPrepayId = paymentBean.prepayId
            // A PaymentBean whose prepay id differs from the current WeChat prepay id is dropped.
            // Values that are not PaymentBean skip this check.
            if (prepayid != otherPrepayId) {
                return
            }
        }
        wxPayPending = false
        handlePayEvent(holder)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops result polling so it does not outlive the page.
        viewModel.queryJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        EventTracker.report(
            eventId = "page_continue_pay_show",
            pageId = "page_continue_pay",
            eventType = ActionType.EVENT_TYPE_SHOW
        ) {
            putValue(viewModel.orderId, "order_id")
        }
        // The flag is cleared before the dialog is built, so each launch produces at most one
        // dialog.
        if (wxPayPending) {
            wxPayPending = false
            dismissLoadingDialog()
            viewModel.prePay.value?.data?.let { payResult ->
                WxNotPayDialog(payResult, WxNotPayDialogListener(this, payResult)).apply {
                    val detail = viewModel.orderDetail.value?.data
                    detail?.let { order ->
                        setOrderInfo(
                            source = -1,
                            theaterId = -1,
                            amount = "${order.goodPrice}${order.goodName}",
                            orderId = payResult.order_id
                        )
                    }
                }.show(supportFragmentManager, "WxNotPayDialog")
            }
        }
    }
    /**
     * Code 1107 cancels the order and closes the page. Code 1112 stores the chosen method and
     * restarts polling. Other codes are ignored.
     */
    private fun handlePayEvent(holder: ValueHolder<Any>) {
        if (holder.code == 1107) {
            viewModel.cancel()
            finish()
            return
        }

        if (holder.code == 1112) {
            val payWay = holder.value
            if (payWay is PaymentBean) {
                val select = holder.value as PaymentBean
                // payType 2 is stored as WECHAT, and any other payType is stored as ALIPAY.
                if (select.payType == 2) {
                    SPUtils.set("last_pay_way_select", PayMethod.WECHAT.value, false)
                } else {
                    SPUtils.set("last_pay_way_select", PayMethod.ALIPAY.value, false)
                }
            }
            refreshOrder()
        }
    }
    fun refreshOrder() {
        // Prevents polling from starting after the page has begun closing.
        if (isFinishing || isDestroyed) return
        viewModel.startQueryPayResultTask()
    }

    fun bindOrder(binding: ActivityNewVipPayContinueBinding, result: Resource<VipOrderPayVO>) {
        if (result.isSuccessful) {
            // Relies on a successful resource always carrying data.
            val vo = result.data!!
            binding.ivVipTag.bindImage(vo.goodTag, R.mipmap.ic_vip_tag_selected_default)
            binding.order = vo

            // Replaces every paint flag with strike-through only; invalidate makes the change
            // redraw.
            binding.tvOriginalPrice.paint.flags = android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
            binding.tvOriginalPrice.invalidate()

            PriceTextHelper.setPriceText(
                binding.tvSavePrice,
                vo.discountsPrice,
                Color.parseColor("#FFD914"),
                18
            )

            // Icons are only made visible here; none is hidden, and unmatched types show no icon.
            when (vo.payType) {
                1 -> {
                    binding.ivTypeOne.isVisible = true
                }
                2 -> {
                    binding.ivTypeTwo.isVisible = true
                }
                7 -> {
                    binding.ivTypeSeven.isVisible = true
                }
            }

            // 按钮文案
            binding.tvPayButton.text = when (User.get()?.vip_status) {
                3, 2 -> "立即续费"
                else -> "立即开通"
            }
            // 点击付按钮
            binding.clPay.clickWithTrigger {
                EventTracker.report(
                    eventId = "page_continue_pay_button_click",
                    pageId = "page_continue_pay",
                    eventType = ActionType.EVENT_TYPE_CLICK
                ) {
                    putValue(viewModel.orderId, "order_id")
                }
                // The prepay result reaches the prePay observer, which starts the payment.
                viewModel.loadPrePay()
            }
        }
    }

    override fun registerEventBus(): Boolean {
        return true
    }

    override fun showToolBar(): Boolean {
        return false
    }

    companion object {
        const val default: Int = 0
    }
}
