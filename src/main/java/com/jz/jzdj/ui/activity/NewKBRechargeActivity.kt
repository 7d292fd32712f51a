/*
 * Shows a two-column grid of coin recharge goods and takes the user through paying for one by
 * WeChat (payWayType 1) or Alipay (2), then confirms the order. NewVipRechargeViewModel feeds this
 * screen through LiveData observed in initObserver: the goods list, the selected goods, prepay and
 * pay data, and order status. Checking an item in the grid pushes the goods back into
 * selectedGoodsLiveData, which redraws the price and pay-way views. The pay button starts either
 * createOrder or pay on the view model, and payment results come back as EventBus ValueHolder
 * events handled in receiveEvent. Order status is then polled by onVipOrderStatus, or by
 * onResumeSafely when WxPayManager holds a pending order id, while the flags paying, skipRefresh
 * and pendingNoPayDialog decide what each resume does.
 */
package com.jz.jzdj.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import bus.EventPoster
import app.util.holder.ValueHolder
import app.ui.callbacks.WxPayCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jz.dldj.R
import com.jz.jzdj.GlobalManager
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.data.response.member.PayMethod
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.VipGoodsListBean
import com.jz.jzdj.data.response.member.VipOrderStatus
import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.data.response.member.VipPayWay
import com.jz.jzdj.data.response.member.VipTipsBean
import com.jz.jzdj.databinding.ActivityNewKbRechargeBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.pay.PaymentBean
import com.jz.jzdj.ui.dialog.WxNotPayDialog
import com.jz.jzdj.ui.viewmodel.NewVipRechargeViewModel
import com.lib.base_module.User
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.showToast
import com.lib.common.util.SPUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pay.WxPayManager
import utils.dismissLoadingDialog
import utils.hide
import utils.show
import utils.showLoadingDialog
import app.agreement.AgreementText.buildAgreementSpans as agreementSpan
import viewext.singleClick

@Route(path = "/app/newKBRecharge")
class NewKBRechargeActivity :
    BaseActivity<NewVipRechargeViewModel, ActivityNewKbRechargeBinding>(R.layout.activity_new_kb_recharge) {
    companion object {
        // Read by the dispatchers into locals they never use.
        const val NO_INDEX = -1
    }


    /**
     * Created on the first resume that needs it and reused afterwards; the cancel and complete
     * events dismiss it.
     */
    private var wxNotPayDialog: WxNotPayDialog? = null
    /**
     * Holds the latest value from wxPayBean; the unpaid dialog shown on resume is built from it,
     * and a completed payment clears it.
     */
    var vipPayBean: VipPayBean? = null

    /**
     * 当前选中商品的位置
     */
    var scrollPosition = 0

    override fun getLabel(): String = "page_vip_coins_shop"

    @Autowired(name = "from_source")
    @JvmField
    var fromSource: Int = 0

    var vipGoodsListBean: VipGoodsListBean? = null

    /**
     * Mirrors selectedGoodsLiveData. Its payWay decides whether WeChat can be chosen, and a type
     * of 8 means paying needs a logged-in user.
     */
    var selectedGoods: VipGoodsBean? = null

    /**
     * 回到页面时是否展示未支付弹窗
     */
    var pendingNoPayDialog = false

    /**
     * 轮询次数
     */
    var pollCount = 1

    /**
     * Copied from WxPayManager's pending order id on each resume that polls.
     */
    var orderIdWx = ""

    @Autowired(name = "key_user_group")
    @JvmField
    var userGroup: Int = -1

    @Autowired(name = "key_darpu_range")
    @JvmField
    var darpuRange: String = ""

    /**
     * Used once: the first goods list checks the item with this productId, and then the field is
     * cleared.
     */
    @Autowired(name = "key_default_checked_productId")
    @JvmField
    var defaultCheckedProductId: String = ""

    /**
     * 待查询支付状态的订单ID
     */
    var pendingProductId = ""

    /**
     * Remaining status re-queries; event 1112 resets it to 5 and onVipOrderStatus counts it down.
     */
    var retryCount = 5

    var lastCode = -1

    /**
     * True from the pay or order launch until a cancel or complete event arrives; while it is
     * true, resumes skip the status and goods reload, so the list is not rebuilt mid-payment.
     */
    var paying = false

    /**
     * 支付成功，退出页面时通知刷新
     */
    private var paySuccess = false

    /**
     * Set when prepay data arrives so that the next resume skips one reload; every resume clears
     * it.
     */
    var skipRefresh = false

    /**
     * 支付方式类别：1 微信，2 支付宝（默认）
     */
    @JvmField var payWayType = 2

    /**
     * 微信或支付宝预订单ID
     */
    var prepayId: String? = null

    /**
     * Agreement spans built once at construction, with links in the given colour;
     * memberAgreementText is the one placed in tvAgreement when the join option is picked.
     */
    val userAgreementText = agreementSpan("同意《会员服务协议》", "#864F2D")

    val autoRenewAgreementText =
        agreementSpan("同意《会员服务协议》《自动续费服务协议》", "#864F2D")

    val rechargeAgreementText = agreementSpan("同意《充值协议》", "#864F2D")

    //选中加入会员时的协议文案
    private val memberAgreementText =
        agreementSpan("同意《会员服务协议》《自动续费服务协议》《南瓜会员服务协议》", "#864F2D")

    override fun statusToNavLightMode() = Pair(true, null)

    /**
     * Must stay true for receiveEvent to receive the payment result events.
     */
    override fun registerEventBus() = true

    override fun initObserver() {
        super.initObserver()
        //下单支付信息
        viewModel.wxPayBean.observe(this) { payBean ->
            vipPayBean = payBean
            // Only a WeChat order arms the unpaid dialog. The next resume shows it unless a cancel
            // or complete event clears the flag first.
            if (payWayType == 1) pendingNoPayDialog = true
        }
        //商品支付方式
        viewModel.actionLiveData.observe(this) {
            // Values that are not a VipPayWay become null, which onPayWaySelected treats like any
            // way other than ALL and maps to Alipay.
            onPayWaySelected(it as? VipPayWay)
        }
        //订单状态查询
        viewModel.orderStatusLiveData.observe(this) { onVipOrderStatus(it) }
        viewModel.vipStatusLiveData.observe(this) {
        }
        //会员商品列表
        viewModel.goodsListLiveData.observe(this) { listBean ->
            vipGoodsListBean = listBean
            val goods = listBean.items.orEmpty()
            binding.rvVipGoods.bindingAdapter.models = goods
            // A missing default product gives -1, which is coerced to 0, so the first item is
            // checked. For example, productIds [a, b, c] with default "b" check index 1.
            val index = goods.indexOfFirst { it.productId == defaultCheckedProductId }.coerceAtLeast(0)
            // Cleared so that reloaded lists (each plain resume reloads goods) check the first
            // item, unless some item's productId is empty.
            defaultCheckedProductId = ""
            if (goods.isNotEmpty()) {
                // Checking the item fires onChecked, which sets selectedGoodsLiveData and through
                // it the price and pay-way views.
                binding.rvVipGoods.bindingAdapter.setChecked(index, true)
            }
        }
        //充值获取支付结果
        viewModel.prepayData.observe(this) { payment ->
            prepayId = payment?.prepayId
            // The resume that follows then skips its status and goods reload.
            skipRefresh = true
        }
        //选中商品
        viewModel.selectedGoodsLiveData.observe(this) { goods ->
            selectedGoods = goods
            binding.tvPrice.text = goods?.price
            // Redrawn so that the WeChat option's dimming follows the new goods' payWay.
            updatePayWayViews()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        mToolbar.visibility = View.GONE
        immersionBar.titleBar(binding.clToolbar)
        immersionBar.init()
        binding.toolbarBack.singleClick {
            onBackPressed()
        }
        binding.rvVipGoods.grid(2, RecyclerView.VERTICAL).setup {
            singleMode = true
            addType<VipGoodsBean>(R.layout.item_new_kb_recharge_goods)
            // In singleMode, onChecked fires for both the newly checked and the unchecked
            // position; only the checked one changes the selection.
            onChecked { position, checked, _ ->
                notifyItemChanged(position)
                if (checked) {
                    scrollPosition = position
                    // Picking a grid item leaves join mode and hides its tick.
                    setVipJoinChecked(false)
                    viewModel.selectedGoodsLiveData.value = getModel<VipGoodsBean>(position)
                }
            }
            onClick(R.id.cl_goods) {
                setChecked(modelPosition, true)
            }
            onBind {
                val goods = getModel<VipGoodsBean>()
                itemView.findViewById<TextView>(R.id.tv_goods_name).text = goods.productName
                itemView.findViewById<TextView>(R.id.tv_goods_price).text = "¥${goods.price}"
                // The selected state is read from checkedPosition at bind time, which is why
                // onChecked calls notifyItemChanged.
                itemView.findViewById<View>(R.id.cl_goods).isSelected = checkedPosition.contains(layoutPosition)
            }
        }
        val tipsAdapter = binding.rvTips.linear(RecyclerView.VERTICAL).setup {
            addType<VipTipsBean>(R.layout.item_vip_tips)
            onBind { itemView.findViewById<TextView>(R.id.tv_tip).text = getModel<VipTipsBean>().tip }
        }
        // The id is empty when no user is signed in, so the contact tip then shows no id.
        val userId = User.get()?.user_id ?: ""
        tipsAdapter.models = arrayListOf(
            VipTipsBean("充值的看币仅限本剧场使用。"),
            VipTipsBean("1元兑换100看币。"),
            VipTipsBean("充值后获得的赠送看币有效期为:自领取之日起5天有效,请在有效期内进行使用,消费时优先扣除赠送看币;您可至【我的】-【我的账户】-【赠送看币】查看赠送看币到期时间。"),
            VipTipsBean("若充值后账户余额长时间无变化,请记录您的用户ID: $userId,然后致电客服400-000-0000。"),
            VipTipsBean("充值获得的看币为虚拟货币,充值成功后不得以任何理由要求本公司退还全部或部分已充值款项,除非法律或协议另有规定的除外。"),
            VipTipsBean("未满18岁的未成年人应在法定监护人同意后进行充值。"),
            VipTipsBean("点击充值即表示您已阅读并同意《用户协议》和《隐私政策》和《自动续费服务协议》和《充值协议》和《会员服务协议》。"),
            VipTipsBean("开通自动续费服务,将在到期前1天自动扣除相应费用,您可以随时进行解约,解约后将不再自动扣费。具体规则请您开通前阅读《自动续费服务协议》。"),
        )
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgreement.highlightColor = ColorUtils.getColor(R.color.c_transparent)
        updatePayWayViews()
        // The box starts ticked when the user has a link_id, or has none but is a targeted user;
        // otherwise it starts clear.
        if (TextUtils.isEmpty(User.get()?.link_id)) {
            if (User.get()?.targeted_user == true) {
                binding.checkBtn.isSelected = true
            }
        } else {
            binding.checkBtn.isSelected = true
        }
        binding.clWechatSelect.singleClick {
            // WeChat can only be selected for goods with payWay ALL; any other way shows the
            // forbid toast and keeps the current choice.
            if (selectedGoods?.payWay != VipPayWay.ALL) {
                showToast(getString(R.string.vip_payment_forbid), gravity = Gravity.CENTER)
            } else {
                setPayWayType(1)
            }
        }
        binding.clZfbSelect.singleClick {
            setPayWayType(2)
        }
        binding.checkBtn.singleClick {
            it.isSelected = !it.isSelected
        }
        //支付按钮
        binding.clPay.singleClick {
            //南瓜会员签约商品
            val isVipJoin = selectedGoods?.type == 8
            val payAction = {
                selectedGoods?.let { goods -> onPayClick(goods, payWayType) }
            }
            // Goods other than type 8 are paid without login unless the global setting requires it
            // (isRequireLogin == 1). Type 8 goods, or a required login, need a logged-in user;
            // otherwise the login page opens.
            if (!isVipJoin && GlobalManager.globalViewModel.isRequireLogin != 1) {
                payAction.invoke()
            } else if (User.get()?.isLogin == true) {
                payAction.invoke()
            } else {
                LoginOneKeyActivity.openLogin(44)
            }
        }
        //加入会员
        binding.viewBgJoinVip.singleClick {
            // A tap while already selected changes nothing, so repeated taps don't reset the pay
            // way.
            if (!binding.viewBgJoinVip.isSelected) {
                setVipJoinChecked(true)
            }
        }
    }

    override fun initData() {

    }

    /** An order status: paid goes on to success, otherwise it is queried again while retries last. */
    fun onVipOrderStatus(status: VipOrderStatus) {
        // Traced from a 1112 event that sets retryCount to 5: failures seen at 5, 4, 3, 2, 1 and 0
        // each wait one second and query again. Up to seven queries therefore run before the
        // failure seen at -1 shows the pending toast.
        if (status.isSuccess) {
            onPaySuccess(status)
        } else if (retryCount >= 0) {
            lifecycleScope.launch {
                delay(1000L)
                // Decremented after the delay, inside the coroutine, so the count drops only when
                // the next query is about to start.
                retryCount--
                viewModel.getVipOrderStatus(pendingProductId)
            }
        } else {
            dismissLoadingDialog()
            showToast("支付完成，支付结果查询中...")
        }
    }

    fun onPaySuccess(status: VipOrderStatus) {
        dismissLoadingDialog()
        // Clearing both ids stops later resumes and completion events from polling this order
        // again.
        pendingProductId = ""
        WxPayManager.instance.pendingOrderId = ""
        showToast("支付成功")
        paySuccess = true
        viewModel.getVipStatus()
        // Status and goods are reloaded here, and paySuccess makes onDestroy post event 1124.
        viewModel.getVipGoods("pay")
        //南瓜会员签约商品支付成功后跳转结果页
        if (viewModel.signOrderGoods?.type == 8) {
            val bundle = Bundle()
            bundle.putParcelable("orderStatus", status)
            bundle.putString("showPic", viewModel.signOrderGoods?.nanGuaVipPic ?: "")
            // Missing picture and download values are passed as empty strings.
            bundle.putString("downloadUrl", viewModel.signOrderGoods?.pumpkinDownloadUrl ?: "")
            bundle.putString("downloadPic", viewModel.signOrderGoods?.pumpkinDownloadPic ?: "")
            RouterJump.getRouteURL("/app/path_vip_join_result").routerBy(this, bundle)
        }
    }

    fun onPayWaySelected(it: VipPayWay?) {
        val wayType = when (it) {
            VipPayWay.ALL -> {
                val lastPaySelect = SPUtils.getUser("", "last_pay_way_select") as String
                // Only a stored ALIPAY value selects Alipay; a stored WECHAT value or any other
                // value selects WeChat.
                if (PayMethod.WECHAT.value != lastPaySelect && PayMethod.ALIPAY.value == lastPaySelect) 2 else 1
            }

            else -> 2
        }
        setPayWayType(wayType)
    }

    /**
     * The second argument is the pay-way type from the pay button, not a list index. With the
     * check box ticked the order goes through createOrder, otherwise through the view model's pay.
     */
    fun onPayClick(it: VipGoodsBean, index: Int) {
        if (binding.checkBtn.isSelected) {
            createOrder(it, index)
        } else {
            doOnPay(it, index)
        }
    }

    private fun createOrder(bean: VipGoodsBean, index: Int) {
        lifecycleScope.launch {
            paying = true
            viewModel.createOrder(bean, index)
        }
    }

    private fun doOnPay(bean: VipGoodsBean, index: Int) {
        // launchWhenResumed holds the call until the activity is resumed, while createOrder's
        // launch starts at once; both set paying before calling the view model.
        lifecycleScope.launchWhenResumed {
            paying = true
            viewModel.pay(bean, index)
        }
    }

    /**
     * 选中商品 是否加入会员
     */
    fun setVipJoinChecked(isJoin: Boolean) {
        if (isJoin) {
            // Unchecking fires onChecked with checked=false, which only redraws the item, so
            // selectedGoodsLiveData keeps the last picked goods.
            binding.rvVipGoods.bindingAdapter.setChecked(scrollPosition, false)
            selectedGoods = viewModel.selectedGoodsLiveData.value
            binding.viewBgJoinVip.isSelected = true
            binding.tvAgreement.text = memberAgreementText
            binding.ivJoinVipSelected.visibility = View.VISIBLE
            // Join mode forces Alipay. The explicit updatePayWayViews below still redraws when
            // setPayWayType returned early because 2 was already set.
            setPayWayType(2)
            binding.tvPrice.text = selectedGoods?.price
            // Clearing the box routes the next pay click to doOnPay instead of createOrder.
            binding.checkBtn.isSelected = false
            updatePayWayViews()
        } else {
            binding.viewBgJoinVip.isSelected = false
            binding.ivJoinVipSelected.visibility = View.INVISIBLE
        }
    }

    fun setPayWayType(it: Int) {
        // An unchanged type returns early without a redraw; callers that need one call
        // updatePayWayViews themselves.
        if (payWayType == it) return
        payWayType = it
        updatePayWayViews()
    }

    fun updatePayWayViews() {
        when (payWayType) {
            1 -> {
                //微信支付
                binding.clWechatSelect.isSelected = true
                binding.ivWechat.isSelected = true
                binding.tvWechat.isSelected = true
                binding.ivWechatCheck.show()
                //移除支付宝
                binding.clZfbSelect.isSelected = false
                binding.ivZfb.isSelected = false
                binding.tvZfb.isSelected = false
                binding.ivZfbCheck.hide()
                binding.tvWechat.alpha = 1f
                binding.ivWechat.alpha = 1f
            }

            2 -> {
                //支付宝
                binding.clZfbSelect.isSelected = true
                binding.ivZfb.isSelected = true
                binding.tvZfb.isSelected = true
                binding.ivZfbCheck.show()
                //移除微信
                binding.clWechatSelect.isSelected = false
                binding.ivWechat.isSelected = false
                binding.tvWechat.isSelected = false
                binding.ivWechatCheck.hide()
                // Under Alipay, the WeChat option is dimmed to 0.2 alpha when the selected goods,
                // or no goods, don't allow ALL.
                if (selectedGoods?.payWay != VipPayWay.ALL) {
                    binding.tvWechat.alpha = 0.2f
                    binding.ivWechat.alpha = 0.2f
                } else {
                    binding.tvWechat.alpha = 1f
                    binding.ivWechat.alpha = 1f
                }
            }

            else -> {}
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Tracking runs after super, so the return click is reported as the activity finishes.
        super.onBackPressed()
        EventTracker.report(
            "page_vip_coins_shop_return_click", getLabel(), ActionType.EVENT_TYPE_CLICK
        ) {
            putValue(fromSource, "from_operate_id")
            putValue("click", "action")
            putValue(getLabel(), "page")
            if (userGroup != -1) {
                putValue(userGroup, "user_group")
            }
            if (darpuRange.isNotEmpty()) {
                putValue(darpuRange, "darpu_range")
            }
        }
    }

    override fun onDestroy() {
        // Posted before super.onDestroy, and only when onPaySuccess ran during this activity's
        // life.
        if (paySuccess) EventPoster.post(ValueHolder<Any>(1124))
        super.onDestroy()
    }

    override fun onResumeSafely() {
        super.onResumeSafely()
        val payState = WxPayManager.instance
        Log.e("http isAppInForeground", "${payState.pendingOrderId}")
        // Each resume with a pending WxPayManager order id replaces any loading dialog and queries
        // that order with the current pollCount, which then grows by one: the first such resume
        // sends 1, the next sends 2.
        if (!TextUtils.isEmpty(payState.pendingOrderId)) {
            //微信支付后回到页面，轮询订单状态
            dismissLoadingDialog()
            showLoadingDialog("开通中...", null)
            orderIdWx = payState.pendingOrderId
            viewModel.queryWxOrderStatus(pollCount, orderIdWx)
            pollCount++
        }
        if (pendingNoPayDialog) {
            dismissLoadingDialog()
            // Nothing is shown if no pay data has arrived, but the flag below is still cleared, so
            // each armed order gets one attempt.
            vipPayBean?.let { bean ->
                if (wxNotPayDialog == null) {
                    wxNotPayDialog = WxNotPayDialog(bean, WxPayCallback(bean, this))
                }
                wxNotPayDialog?.setOrderInfo(
                    -1, -1, "${selectedGoods?.price} + ${selectedGoods?.productName}",
                    pendingProductId
                )
                wxNotPayDialog?.show(supportFragmentManager, "no_pay_dialog")
            }
            pendingNoPayDialog = false
        }
        // Reload only when no payment is in progress and no prepay data arrived since the last
        // resume.
        if (!paying && !skipRefresh) {
            viewModel.getVipStatus()
            viewModel.getVipGoods("pay")
        }
        // Cleared on every resume, so skipRefresh suppresses at most one reload.
        skipRefresh = false
        EventTracker.report(
            "page_vip_coins_shop_view", getLabel(),
            ActionType.EVENT_TYPE_SHOW
        ) {
            putValue(fromSource, "from_operate_id")
            putValue("page_view", "action")
            putValue(getLabel(), "page")
            if (userGroup != -1) {
                putValue(userGroup, "user_group")
            }
            if (darpuRange.isNotEmpty()) {
                putValue(darpuRange, "darpu_range")
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(event: ValueHolder<Any>) {
        // Events arriving outside the window that onEventLife allows are dropped.
        if (!onEventLife()) {
            return
        }
        val data = event.value
        // With WeChat chosen, a PaymentBean whose prepayId differs from the one taken from
        // prepayData is ignored. Events with a null value or a value of another type pass through.
        if (data != null && payWayType == 1 && data is PaymentBean && data.prepayId != prepayId) {
            return
        }
        when (event.code) {
            //支付取消
            1107 -> {
                paying = false
                // Cancelling clears the pending ids and flags, so the next resume neither polls
                // nor shows the unpaid dialog, and it does reload the page.
                viewModel.cancelOrder()
                if (payWayType == 1) pendingNoPayDialog = false
                dismissLoadingDialog()
                wxNotPayDialog?.dismissAllowingStateLoss()
                if (!TextUtils.isEmpty(pendingProductId)) {
                    pendingProductId = ""
                }
                WxPayManager.instance.pendingOrderId = ""
            }

            //支付完成
            1112 -> {
                dismissLoadingDialog()
                vipPayBean = null
                if (payWayType == 1) pendingNoPayDialog = false
                paying = false
                wxNotPayDialog?.dismissAllowingStateLoss()
                //记录本次使用的支付方式
                val payment = event.value
                if (payment is PaymentBean) {
                    // A PaymentBean payType of 2 records WECHAT and any other value records
                    // ALIPAY; onPayWaySelected reads this key to preselect the way for ALL goods.
                    SPUtils.writeValue(
                        "last_pay_way_select",
                        if (payment.payType == 2) PayMethod.WECHAT.value
                        else PayMethod.ALIPAY.value, false
                    )
                }
                if (!TextUtils.isEmpty(pendingProductId)) {
                    showLoadingDialog("开通中...", null)
                    // Restores the full retry budget before polling; results come back through
                    // orderStatusLiveData to onVipOrderStatus.
                    retryCount = 5
                    viewModel.getVipOrderStatus(pendingProductId)
                }
            }
        }
    }

}
