/*
 * When the user chooses to pay in WxNotPayDialog, the dialog is removed by its tag, allowing state
 * loss. Then, only if the constructor's bean has wx_pay_param, a loading dialog is shown,
 * wxPayPending is set and WxPayManager starts payment. Payment uses the bean given at
 * construction, not the callback's payBean. Cancel does nothing.
 */
package app.ui.callbacks

import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.ui.activity.NewVipPayContinueActivity
import com.jz.jzdj.ui.dialog.WxNotPayDialog
import pay.WxPayManager
import utils.showLoadingDialog

internal class WxNotPayDialogListener(
    private val activity: NewVipPayContinueActivity,
    private val bean: VipPayBean
) : WxNotPayDialog.PayListener {

    override fun onPay(payBean: VipPayBean) {
        (activity.supportFragmentManager.findFragmentByTag("WxNotPayDialog"))?.let {
            activity.supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
        bean.wx_pay_param?.let { param ->
            showLoadingDialog(activity, "支付中...", null)
            activity.wxPayPending = true
            WxPayManager.Holder.instance.pay(param)
        }
    }

    override fun onCancel(payBean: VipPayBean) {
    }
}
