package app.ui.callbacks

import android.os.Bundle
import com.jz.jzdj.data.response.member.VipOrderPayInfoBean
import com.jz.jzdj.ui.activity.NewKBRechargeActivity
import com.jz.jzdj.ui.dialog.NewVipOrderDialog
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy

/**
 * Continue-payment dialog action listener.
 *
 *   - onConfirm: opens /app/newVipPayContinue with the pending order id
 *   - onCancel: hands the cancel to the view model
 */
class ContinuePayListener(
    val activity: NewKBRechargeActivity,
    val orderBean: VipOrderPayInfoBean,
) : NewVipOrderDialog.OrderActionListener {

    override fun onConfirm() {
        val url = RouterJump.getRouteURL("/app/newVipPayContinue")
        val bundle = Bundle()
        // If the order detail or its id is missing, an empty string is sent and the key is still
        // added.
        bundle.putString("orderId", orderBean.orderDetail?.orderId ?: "")
        url.routerBy(activity, bundle)
    }

    override fun onCancel() {
        // A cancel goes to the view model and opens no page.
        activity.viewModel.cancelOrder()
    }
}
