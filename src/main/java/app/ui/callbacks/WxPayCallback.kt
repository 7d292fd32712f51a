package app.ui.callbacks

import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.ui.activity.NewKBRechargeActivity
import com.jz.jzdj.ui.dialog.WxNotPayDialog
import pay.WxPayManager

/**
 * Callback of the WeChat not-paid dialog: retries the WeChat payment or cancels.
 */
class WxPayCallback(
    val payBean: VipPayBean,
    val activity: NewKBRechargeActivity,
) : WxNotPayDialog.PayListener {
    override fun onPay(bean: VipPayBean) {
        // Pays with the bean passed to the constructor and ignores the one given to onPay.
        WxPayManager.Holder.instance.pay(payBean.wx_pay_param)
        // This flag is set right after the payment starts, on every retry.
        activity.pendingNoPayDialog = true
    }

    override fun onCancel(bean: VipPayBean) {
        activity.viewModel.cancelOrder()
    }
}
