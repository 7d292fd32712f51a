/*
 * Links the VIP retrieve dialog to an underlying charge dialog. Toggling the protocol copies the
 * check state to that dialog's check button, keep-buying pays for the retrieve item through it,
 * and close dismisses it.
 */
package app.player

import android.app.Dialog
import com.jz.jzdj.app.vip.retrieve.VipRetrieveData
import com.jz.jzdj.app.vip.retrieve.VipRetrieveGoodsDialog
import com.jz.jzdj.data.response.member.buildPayMethod
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.dialog.KBChargeDialog
import com.jz.jzdj.ui.dialog.NewVipRechargeDialog

class VipRetrieveDialogListener(
    val dialog: Dialog,
    val retrieveData: VipRetrieveData,
    val activity: ShortVideoActivity2,
) : VipRetrieveGoodsDialog.Listener {
    override fun onProtocolToggled(checked: Boolean) {
        // Only KBChargeDialog and NewVipRechargeDialog are handled; any other dialog type is left
        // unchanged.
        when (dialog) {
            is KBChargeDialog -> dialog.binding.checkBtn.isSelected = checked
            is NewVipRechargeDialog -> dialog.binding.checkBtn.isSelected = checked
        }
    }

    override fun onKeepBuying() {
        // Nothing happens when the retrieve data has no item.
        retrieveData.item?.let { item ->
            when (dialog) {
                is KBChargeDialog -> {
                    // fromType is copied from the activity before doOnPay, so the payment call
                    // sees the activity's current value.
                    dialog.fromType = activity.fromType
                    dialog.doOnPay(item, item.buildPayMethod())
                }

                is NewVipRechargeDialog -> dialog.handlePay(item, item.buildPayMethod())
            }
        }
    }

    override fun onClose() {
        dialog.dismiss()
    }
}
