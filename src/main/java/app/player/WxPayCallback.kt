/*
 * Handles the WeChat unpaid dialog. Paying sends the constructor bean's wx_pay_param to
 * WxPayManager and sets hasPVipDialog; cancelling cancels the order of the bean passed in.
 */
package app.player

import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.dialog.WxNotPayDialog
import pay.WxPayManager

class WxPayCallback(
    val payBean: VipPayBean,
    val activity: ShortVideoActivity2,
) : WxNotPayDialog.PayListener {
    override fun onPay(payBean: VipPayBean) {
        WxPayManager.instance.pay(this.payBean.wx_pay_param)
        activity.hasPVipDialog = true
    }

    override fun onCancel(payBean: VipPayBean) {
        activity.viewModel.cancelOrder(payBean.order_id)
    }
}
