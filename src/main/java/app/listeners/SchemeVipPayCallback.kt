/*
 * Pay-dialog callbacks for the scheme-launched VIP recharge screen. Paying starts WeChat pay with
 * the stored bean's params and sets needShowNoPayDialog, and cancelling asks the view model to
 * check the pay result.
 */
package app.listeners

import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.ui.activity.SchemePageVipRechargeActivity
import com.jz.jzdj.ui.dialog.WxNotPayDialog
import pay.WxPayManager

class SchemeVipPayCallback(
    private val bean: VipPayBean,
    private val activity: SchemePageVipRechargeActivity
) : WxNotPayDialog.PayListener {
    override fun onPay(msg: VipPayBean) {
        WxPayManager.Holder.instance.pay(bean.wx_pay_param)
        activity.needShowNoPayDialog = true
    }

    override fun onCancel(msg: VipPayBean) {
        activity.viewModel.checkPayResult()
    }
}
