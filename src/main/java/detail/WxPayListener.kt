package detail

import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.dialog.WxNotPayDialog
import pay.WxPayManager as PreferenceStore

/**
 * The "not paid yet" dialog of the drama player page: paying again hands the order's WeChat
 * parameters back to WeChat; cancelling cancels the order.
 */
class WxPayListener(private val vipPayBean: VipPayBean, private val activity: ShortVideoActivity2) :
    WxNotPayDialog.PayListener {
    override fun onPay(bean: VipPayBean) {
        PreferenceStore.Holder.instance.pay(vipPayBean.wx_pay_param)
    }

    override fun onCancel(bean: VipPayBean) {
        activity.viewModel.cancelOrder(vipPayBean.order_id)
    }
}
