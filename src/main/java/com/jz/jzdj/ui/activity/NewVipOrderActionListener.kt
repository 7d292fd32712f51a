/*
 * Routes the two choices of the pending-order dialog: confirm opens the continue-payment page with
 * the order id and flags welfare dialogs, cancel asks the view model to cancel the order and then
 * shows two activity dialogs in turn.
 */
package com.jz.jzdj.ui.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.data.response.member.VipOrderPayInfoBean
import com.jz.jzdj.ui.dialog.NewVipOrderDialog
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import kotlinx.coroutines.launch

class NewVipOrderActionListener(
    private val activity: SchemePageVipRechargeActivity,
    private val orderBean: VipOrderPayInfoBean
) : NewVipOrderDialog.OrderActionListener {

    override fun onConfirm() {
        val path = RouterJump.getRouteURL("/app/newVipPayContinue")
        val bundle = Bundle()
        // A missing order detail still navigates, sending an empty order id.
        val orderId = orderBean.orderDetail?.orderId ?: ""
        bundle.putString("orderId", orderId)
        path.routerBy(activity, bundle)
        activity.needShowWelfareDialogs = true
    }

    override fun onCancel() {
        activity.viewModel.cancelOrder()
        activity.lifecycleScope.launch {
            activity.showMemberExperienceDialog()
            activity.showOperationPopup()
        }
    }
    
}
