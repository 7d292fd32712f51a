/*
 * Handles the pending-order dialog on the recharge screen. Cancel asks the activity's view model
 * to cancel the order. Confirm routes to the continue-payment page, passing the order id in a
 * Bundle.
 */
package app.listeners

import android.os.Bundle
import com.jz.jzdj.data.response.member.VipOrderPayInfoBean
import com.jz.jzdj.ui.activity.NewKBRechargeActivity
import com.jz.jzdj.ui.dialog.PendingOrderDialog
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy

class KbRechargeOrderListener(private val activity: NewKBRechargeActivity, private val orderBean: VipOrderPayInfoBean):PendingOrderDialog.OnActionListener{
    override fun onCancel() {
        activity.viewModel.cancelOrder()
    }

    override fun onConfirm() {
        val route = RouterJump.getRouteURL("/app/newVipPayContinue")
        val bundle = Bundle()
        // With no order detail or no id, an empty string is sent as orderId.
        bundle.putString("orderId", orderBean.orderDetail?.orderId?:"")
        route.routerBy(activity, bundle)
    }

}
