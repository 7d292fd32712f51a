/*
 * Hosts a web page in a DWebView whose JS bridge lets the page ask for VIP orders and pay for
 * them. The view model's viewState triggers createVipOrder, which stores orderId and starts Alipay
 * or WeChat payment. The payment outcome comes back as EventBus code 1112, which polls order
 * status, and onOrderStatusChanged re-queries once a second until retryCount runs out. On success
 * paySuccess is set, so onDestroy posts code 1124. sendJsResult answers the page's pending
 * callback once.
 */
package com.jz.jzdj.ui.activity

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.util.holder.EventBusHelper
import app.util.holder.ValueHolder
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.dldj.R
import com.jz.jzdj.app.BaseFloatViewActivity
import com.jz.jzdj.app.presenter.ChoosePicHelper
import com.jz.jzdj.data.response.JSBean
import com.jz.jzdj.data.response.member.PayMethod
import com.jz.jzdj.data.response.member.VipOrderStatus
import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.databinding.ActivityCommonWebBinding
import com.jz.jzdj.pay.PaymentBean
import com.jz.jzdj.ui.viewmodel.WelfareWebViewModel
import com.lib.common.ext.showToast
import com.lib.common.ext.toJson
import com.lib.common.util.SPUtils
import com.lib.dsbridge.bridge.wendu.releaseWebView
import com.lib.dsbridge.bridge.wendu.dsbridge.DWebView
import kotlin.jvm.JvmField
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import payment.AlipayPayTask
import payment.AlipayResultHandler
import utils.dismissLoadingDialog
import utils.logVerbose
import utils.showLoadingDialog
import utils.visible
import pay.WxPayManager

@Route(path = "/app/web/new")
class CommonWebActivity : BaseFloatViewActivity<WelfareWebViewModel, ActivityCommonWebBinding>(R.layout.activity_common_web) {

    /**
     * 网页的标题
     */
    @JvmField
    @Autowired(name = "title")
    var title: String? = null

    /**
     * 页面名称
     */
    @JvmField
    @Autowired(name = "page_name")
    var pageName: String? = null

    /**
     * 是否显示加载中对话框
     */
    @JvmField
    @Autowired(name = "dShowLoading")
    var showLoading: String? = null

    /**
     * 是否支付成功
     */
    private var paySuccess = false

    /**
     * 网页的URL
     */
    @JvmField
    @Autowired(name = "url")
    var url = ""

    /**
     * 是否隐藏导航标题栏
     */
    @JvmField
    @Autowired(name = "hide_nav")
    var hideNav = "0"

    /**
     * Falls back to "not set" when pageName is null or blank.
     */
    override fun getLabel(): String =
        pageName.takeUnless { it.isNullOrBlank() } ?: "not set"

    /**
     * Built in initData; before that it is null, so every use goes through ?. calls.
     */
    private var webBridge: WebBridge? = null

    override fun showToolBar(): Boolean {
        return true
    }

    private val picHelper: ChoosePicHelper = ChoosePicHelper(this)

    override fun registerEventBus(): Boolean = true

    /**
     * Id of the order being paid; empty means no pending order, and code 1112 only polls when it
     * is non-empty.
     */
    private var orderId = ""

    /**
     * An inner class, so each getter reads the activity's current fields rather than copies taken
     * at construction.
     */
    inner class WebBridge(webView: DWebView) : WebviewJSBindHelper(webView) {

        override fun getPageName(): String = "CommonWebActivity"

        /**
         * Blank or null page titles are ignored, so the toolbar keeps the title set in initData.
         */
        override fun onTitleReceived(title: String?) {
            title?.takeUnless { it.isBlank() }?.let {
                mToolbar.setCenterTitle(it)
            }
        }

        override fun getChoosePicHelper(): ChoosePicHelper = this@CommonWebActivity.picHelper

        override fun getLifecycleOwner(): LifecycleOwner = this@CommonWebActivity

        override fun getUrl(): String = this@CommonWebActivity.url

        override fun getViewModel(): WelfareWebViewModel = this@CommonWebActivity.viewModel
    }

    /**
     * A custom login intent replaces the routed url and title, but only when it carries a "url"
     * extra.
     */
    override fun initData() {
        if (intent.action == "action_custom_login_web_page") {
            intent.extras?.apply {
                val tempUrl = getString("url")
                if (tempUrl != null) {
                    url = tempUrl
                    title = getString("name")
                }
            }
        }

        // "0" shows the toolbar with the title, and any other non-blank value hides it, e.g. "1"
        // makes showNav false. A blank value leaves the toolbar as it is.
        hideNav.takeUnless { it.isBlank() }?.let { show ->
            val showNav = show == "0"
            mToolbar.visible(showNav)
            if (showNav) {
                mToolbar.setCenterTitle(title ?: "")
            }
        }
        // Created after url and title are settled, because the bridge reads url through getUrl.
        webBridge = WebBridge(binding.webView).apply {
            setupWebView()
        }
    }

    override fun initView() {
        // Only the exact string "1" shows the dialog; null maps to "-1" and shows nothing.
        if ((showLoading ?: "-1") == "1") showLoadingDialog("加载中...")
    }

    override fun onDestroy() {
        if (paySuccess) {
            EventBusHelper.post(ValueHolder<Int>(1124))
        }
        // Clearing the bridge's view reference makes onReturnToPage a no-op after destruction.
        releaseWebView(binding.webView)
        webBridge?.dWebView = null
        super.onDestroy()
    }

    override fun initObserver() {
        // 网页发起的下单请求：是否订阅、会员id、优惠码
        viewModel.viewState.observe(this) { (isSubscription, vipId, couponCode) ->
            createVipOrder(isSubscription, vipId, couponCode)
        }
        viewModel.vipOrderStatus.observe(this) { status ->
            onOrderStatusChanged(status)
        }
        // Any emission closes the dialog, including the "开通中..." one shown while polling.
        viewModel.vipStatus.observe(this) {
            dismissLoadingDialog()
        }
    }

    override fun onPause() {
        binding.webView.onPause()
        super.onPause()
    }

    override fun onResumeSafely() {
        super.onResumeSafely()
        binding.webView.onResume()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(event: ValueHolder<Any>) {
        // Events outside the activity's event lifecycle are dropped; codes other than 1107 and
        // 1112 are ignored.
        if (!onEventLife()) return
        when (event.code) {
            // Clears view model state and the pending order, then answers the page's callback with
            // an empty message.
            1107 -> {
                viewModel.reset(null)
                dismissLoadingDialog()
                if (orderId.isNotEmpty()) {
                    orderId = ""
                }
                sendJsResult("")
            }

            1112 -> {
                dismissLoadingDialog()
                (event.value as? PaymentBean)?.let {
                    // payType 2 is stored as WECHAT, any other payType as ALIPAY; a value that is
                    // not a PaymentBean skips this step.
                    SPUtils.writeValue("last_pay_way_select", if (it.payType == 2) PayMethod.WECHAT.value else PayMethod.ALIPAY.value, false)
                }

                if (!TextUtils.isEmpty(orderId)) {
                    showLoadingDialog("开通中...")
                    // Reset for every payment so each poll sequence gets the full count.
                    retryCount = 5
                    viewModel.getVipOrderStatus(orderId)
                }
            }
        }
    }

    /**
     * Trace: the first query fails with 5 left, then each delayed re-query lowers it 5→4→3→2→1→0.
     * The sixth failure finds 0 and dismisses the dialog, so there are at most six queries.
     */
    private var retryCount = 5

    private fun onOrderStatusChanged(status: VipOrderStatus) {
        // A null isSuccess counts as failure.
        if (status.isSuccess == true) {
            logVerbose("支付成功，订单状态查询成功", "支付排查")
            // The loading dialog is left to the vipStatus observer, which fires after
            // getVipStatus.
            orderId = ""
            viewModel.getVipStatus()
            paySuccess = true
            showToast("支付成功")
        } else {
            // Retries stop at zero; a failed status then dismisses the loading dialog.
            if (retryCount == 0) {
                dismissLoadingDialog()
                return
            }
            // 订单状态未成功时，每秒重查一次，直到次数用完
            lifecycleScope.launch {
                delay(1000)
                retryCount--
                viewModel.getVipOrderStatus(orderId)
            }
        }
    }

    fun createVipOrder(isSubscription: Boolean, vipId: Int, couponCode: String) {
        lifecycleScope.launch {
            // The result is untyped; only a VipPayBean continues to payment, and anything else
            // reports failure to the page.
            val orderInfo: Any? =
                if (isSubscription) {
                    viewModel.createVipSignOrder(vipId, couponCode)
                } else {
                    viewModel.createVipOrder(vipId, couponCode)
                }
            if (orderInfo is VipPayBean) {
                orderId = orderInfo.order_id
                showLoadingDialog("支付中...")
                if (orderInfo.pay_way == 2) { // 2  支付宝
                    val payTask = AlipayPayTask(
                        this@CommonWebActivity, orderInfo.ali_pay_param,
                        AlipayResultHandler()
                    )
                    // The Alipay task runs on its own thread rather than inside the coroutine.
                    Thread(payTask).start()
                } else if (orderInfo.pay_way == 1) {
                    WxPayManager.instance.pay(orderInfo.wx_pay_param)
                }
            } else {
                sendJsResult("下单失败，请重试")
            }
        }
    }

    override fun onReturnToPage() {
        // Lets the page run its "viewWillAppear" handler when the user comes back.
        webBridge?.dWebView?.f("viewWillAppear")
    }

    /**
     * Wraps res in a JSBean with code 300, serialised to JSON. The callback is cleared afterwards,
     * so a second call does nothing until the page registers a new one.
     */
    fun sendJsResult(res: String) {
        webBridge?.apply {
            if (onCompletionCallback != null) {
                val data = JSBean(300, res).toJson()
                onCompletionCallback?.complete(data)
            }
            onCompletionCallback = null
        }
    }

    override fun useWebToolbar(): Boolean {
        return false
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
