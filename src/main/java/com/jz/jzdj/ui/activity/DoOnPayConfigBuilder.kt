/*
 * Configures the payment-reminder dialog: title, message, link support and a confirm action.
 * Confirming dismisses the dialog, selects the activity's agreement checkbox and runs the optional
 * callback. It then creates an order in the activity's lifecycle scope: a signing order for
 * auto-renewing goods, a plain order otherwise. A VipPayBean result is stored on the activity, a
 * click event is reported, and payment starts through Alipay or WeChat depending on pay_way. Any
 * other result closes the activity's current dialog.
 */
package com.jz.jzdj.ui.activity

import android.text.SpannableStringBuilder
import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.dialog.base.CommonDialog
import com.jz.jzdj.ui.dialog.base.CommonDialogConfig
import kotlinx.coroutines.launch
import payment.AlipayResultHandler
import payment.AlipayPayTask
import utils.showLoadingDialog
import pay.WxPayManager

/**
 * Passed as the builder lambda for a CommonDialogConfig; type goes unchanged to whichever
 * order-creation call is chosen.
 */
class DoOnPayConfigBuilder(
    private val message: SpannableStringBuilder,
    private val activity: SchemePageVipRechargeActivity,
    private val callback: (() -> Unit)?,
    private val goodsBean: VipGoodsBean,
    private val type: Int,
) : (CommonDialogConfig) -> Unit {

    override fun invoke(config: CommonDialogConfig) {
        config.title = "支付提醒"
        config.message = message
        config.linkEnabled = true
        config.confirmButton = "同意" to { dialog: CommonDialog? ->
            dialog?.dismiss()
            activity.binding.checkBtn.isSelected = true
            callback?.invoke()
            // Order creation suspends, so it runs in the activity's lifecycleScope and is
            // cancelled when that scope ends.
            activity.lifecycleScope.launch {
                val payBean = if (goodsBean.autoRene) {
                    activity.viewModel.createVipSignOrder(type, goodsBean.productId)
                } else {
                    activity.viewModel.createVipOrder(type, goodsBean.productId, 0, null)
                };
                // The type check also rejects a null result, which then falls to the else branch.
                if (payBean is VipPayBean) {
                    val wxPayParam = payBean.wx_pay_param
                    // prepayId stays null when wx_pay_param is null, as it is for an Alipay order
                    // without WeChat parameters.
                    activity.pendingOrderId = payBean.order_id
                    activity.prepayId = wxPayParam?.prepayid

                    val openPay = OpenPayCallback(goodsBean, payBean, activity)
                    EventTracker.report(
                        "new_page_vip_confirm_click",
                        "new_page_vip",
                        ActionType.EVENT_TYPE_CLICK,
                        openPay
                    )
                    // The refresh flag and the loading dialog are set for every pay_way, including
                    // values other than 1 or 2, for which no payment is started.
                    activity.needRefreshData = true
                    activity.showLoadingDialog("支付中...", null)
                    if (payBean.pay_way == 2) {
                        val aliPayParam = payBean.ali_pay_param
                        val handler = AlipayResultHandler()
                        // This local callback shadows the constructor's callback; the task is a
                        // Runnable started on its own thread, off the main thread.
                        val callback = AlipayPayTask(
                            activity,
                            aliPayParam,
                            handler
                        )

                        val thread = Thread(callback)
                        thread.start()
                    } else if (payBean.pay_way == 1) {
                        // Only the WeChat path keeps pendingPayBean, and needShowNoPayDialog is
                        // set after pay() returns.
                        activity.pendingPayBean = payBean
                        WxPayManager.Holder.instance.pay(payBean.wx_pay_param)
                        activity.needShowNoPayDialog = true
                    }
                } else {
                    activity.currentDialog?.dismiss()
                }
            }
        }
    }

}
