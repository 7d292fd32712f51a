/*
 * Alipay result callback for the continue-payment screen. Each outcome first dismisses the
 * VipOrderHelper loading dialog. Pending and finished then refresh the order, and failure shows
 * the message. Cancel cancels through the view model and closes the activity.
 */
package app.listeners

import com.jz.jzdj.pay.alipay.AlipayUtil
import com.jz.jzdj.ui.activity.NewVipPayContinueActivity
import com.lib.common.util.Toaster
import util.VipOrderHelper

class VipContinueAlipayListener(private val activity: NewVipPayContinueActivity) : AlipayUtil.PayCallback{
    override fun onPayResultPending() {
        // 先取消loading窗口
        VipOrderHelper.dismissLoading()
        Toaster.show("支付结果确认中")
        // The result is not confirmed yet, so the order is reloaded to learn its real state.
        activity.refreshOrder()
    }

    override fun onPayFinished() {
        // 先取消loading窗口
        VipOrderHelper.dismissLoading()
        activity.refreshOrder()
    }

    override fun onPayFailed(code: String, message: String) {
        // 先取消loading窗口
        VipOrderHelper.dismissLoading()
        Toaster.show(message)

    }

    override fun onPayCancelled() {
        // 先取消loading窗口
        VipOrderHelper.dismissLoading()
        Toaster.show("您已取消支付")
        activity.viewModel.cancel()
        // Finishes only after the view model cancel call has been made.
        activity.finish()
    }

}
