/*
 * Handles the not-paid dialog's choices for the VIP recharge screen. Paying again launches WeChat
 * Pay with the constructor's itemData instead of the payBean passed in and sets needWxPayCheck on
 * the activity. Cancelling reloads the VIP status.
 */
package app.ui.callbacks

import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.ui.activity.NewVipRechargeActivity
import com.jz.jzdj.ui.dialog.WxNotPayDialog
import pay.WxPayManager

/** 微信返回或取消的回调实现类  */
class NewVipRechargeWxPayCallback(val itemData: VipPayBean, val activity: NewVipRechargeActivity) :
    WxNotPayDialog.PayListener {
    override fun onPay(payBean: VipPayBean) {
        WxPayManager.instance.pay(itemData.wx_pay_param)
        activity.apply {
            needWxPayCheck = true
        }
    }

    override fun onCancel(payBean: VipPayBean) {
        activity.apply {
            viewModel.getVipStatus()
        }
    }

}
