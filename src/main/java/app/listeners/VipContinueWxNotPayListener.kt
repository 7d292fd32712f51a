/*
 * WeChat not-paid dialog handler for the continue-payment screen. Paying removes the dialog, shows
 * loading, marks the activity pending and starts WeChat pay. Cancelling does nothing.
 */
package app.listeners

import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.ui.activity.NewVipPayContinueActivity
import com.jz.jzdj.ui.dialog.WxNotPayDialog
import util.VipOrderHelper
import pay.WxPayManager as PreferenceStore

class VipContinueWxNotPayListener(private val activity: NewVipPayContinueActivity, private val vipPayBean: VipPayBean) : WxNotPayDialog.PayListener{
    override fun onPay(payBean: VipPayBean) {
        // The dialog is found by its tag and removed with commitAllowingStateLoss, so the removal
        // does not throw if the activity state is already saved.
        activity.supportFragmentManager.findFragmentByTag("WxNotPayDialog")?.let {
            activity.supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
        // With no wx_pay_param, nothing else runs: no loading, no pending flag, no payment.
        vipPayBean.wx_pay_param?.let {
            VipOrderHelper.showLoading(activity, "支付中...", null)
            activity.wxPayPending = true
            PreferenceStore.Holder.instance.pay(it)
        }
    }

    override fun onCancel(payBean: VipPayBean) {
        // 取消过程不做任何处理
    }

}
