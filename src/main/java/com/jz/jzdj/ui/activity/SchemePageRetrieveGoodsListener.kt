/*
 * Links the goods dialog's callbacks to the activity: protocol toggles are mirrored onto the
 * activity's check button, buying starts payment, and closing goes back.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.app.vip.retrieve.VipRetrieveData
import com.jz.jzdj.app.vip.retrieve.VipRetrieveGoodsDialog

class SchemePageRetrieveGoodsListener(
    private val activity: SchemePageVipRechargeActivity,
    private val data: VipRetrieveData,
    private val dialog: VipRetrieveGoodsDialog
) : VipRetrieveGoodsDialog.VipRetrieveGoodsCallback {
    override fun onProtocolToggled(
        isOn: Boolean
    ) {
        activity.binding.checkBtn.isSelected = isOn
    }

    override fun onBuy() {
        // Buying does nothing when the data has no item; otherwise payment starts with the item
        // and 2, plus a lambda that selects the dialog's protocol icon.
        data.item?.run {
            activity.doOnPay(
                this,
                2
            ) {
                dialog.binding?.ivProtocol?.isSelected = true
            }
        }
    }

    override fun onClose() {
        activity.onBackPressed()
    }
}
