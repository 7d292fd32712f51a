/*
 * Passes the retrieve-goods dialog's actions to NewVipRechargeActivity: a protocol toggle is
 * mirrored onto the activity's check button, keep-buying starts payment, and close runs back
 * navigation.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.app.vip.retrieve.VipRetrieveData
import com.jz.jzdj.app.vip.retrieve.VipRetrieveGoodsDialog

class RetrieveGoodsListener(
    private val activity: NewVipRechargeActivity,
    private val data: VipRetrieveData,
    private val dialog: VipRetrieveGoodsDialog,
) : VipRetrieveGoodsDialog.Listener {
    override fun onProtocolToggled(isChecked: Boolean) {
        activity.binding.checkBtn.isSelected = isChecked
    }

    override fun onKeepBuying() {
        // With no item nothing happens; the doOnPay callback marks the dialog's protocol icon
        // selected, and does nothing if its binding is null.
        data.item?.let { item ->
            activity.doOnPay(item, 2) {
                dialog.binding?.ivProtocol?.isSelected = true
            }
        }
    }

    override fun onClose() {
        activity.invokeBackPressed()
    }
}
