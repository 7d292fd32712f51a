/*
 * Handles the not-paid dialog for the scheme VIP recharge page. Paying again launches WeChat Pay
 * with the constructor's itemData, ignores payBean and sets needShowNoPayDialog. Cancelling
 * reloads the VIP status through the view model.
 */
package app.ui.callbacks

import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.ui.activity.SchemePageVipRechargeActivity
import com.jz.jzdj.ui.dialog.WxNotPayDialog
import pay.WxPayManager

/** 微信返回或取消的回调实现类  */
class SchemePageWxPayCallback(val itemData: VipPayBean, val activity: SchemePageVipRechargeActivity) :
    WxNotPayDialog.PayListener {
    override fun onPay(payBean: VipPayBean) {
        WxPayManager.instance.pay(itemData.wx_pay_param)
        activity.apply {
            needShowNoPayDialog = true
        }
    }

    override fun onCancel(payBean: VipPayBean) {
        activity.let {
            it.viewModel.getVipStatus()
        }
    }

}
