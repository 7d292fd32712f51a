/*
 * Handles the two outcomes of the new-VIP order dialog: cancelling drops the order and shows
 * follow-up dialogs, and confirming opens the continue-payment route with the order's id.
 */
package com.jz.jzdj.ui.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.data.response.member.VipOrderPayInfoBean
import com.jz.jzdj.ui.dialog.NewVipOrderDialog
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import kotlinx.coroutines.launch

class NewVipRechargeOrderListener(
    private val activity: NewVipRechargeActivity,
    private val orderBean: VipOrderPayInfoBean,
) : NewVipOrderDialog.OrderActionListener {

    override fun onCancel() {
        activity.viewModel.cancelOrder()
        // Both dialogs are shown in order from one coroutine in the activity's lifecycle scope.
        activity.lifecycleScope.launch {
            activity.showMemberExperienceDialog()
            activity.showPresenterDialog()
        }
    }

    override fun onConfirm() {
        val url = RouterJump.getRouteURL("/app/newVipPayContinue")
        // A missing order detail or id gives an empty string, and navigation still goes ahead.
        val orderId = orderBean.orderDetail?.orderId ?: ""
        val bundle = Bundle().apply {
            putString("orderId", orderId)
        }
        url.routerBy(activity, bundle)
        activity.needInitialRefresh = true
    }
}
