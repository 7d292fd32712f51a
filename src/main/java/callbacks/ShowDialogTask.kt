package callbacks

import com.jz.jzdj.ui.dialog.NewVipRechargeDialog

/**
 * Acts as a tap on the VIP dialog's pay button, so that button's own click handling (login check,
 * then the payment) runs; posted once the goods list has finished updating.
 */
class ShowDialogTask(private val dialog: NewVipRechargeDialog) : Runnable {
    override fun run() {
        dialog.binding.clPay.performClick()
    }
}
