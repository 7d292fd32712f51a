/*
 * Handles the WeChat not-paid dialog on the recharge screen. Paying retries through the
 * WxPayManager singleton. Cancelling cancels the order through the view model.
 */
package app.listeners

import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.ui.activity.NewKBRechargeActivity
import com.jz.jzdj.ui.dialog.WxNotPayDialog
import pay.WxPayManager as PreferenceStore

class KbWxNotPayListener(private val vipPayBean: VipPayBean, private val activity: NewKBRechargeActivity) : WxNotPayDialog.PayListener{
    override fun onPay(payBean: VipPayBean) {
        // Pays with the bean given to the constructor, not with the dialog's payBean argument.
        PreferenceStore.Holder.instance.pay(vipPayBean.wx_pay_param)
        // Flags the activity that a retried payment is now pending.
        activity.pendingNoPayDialog = true
    }

    override fun onCancel(payBean: VipPayBean) {
        activity.viewModel.cancelOrder()
    }
}
