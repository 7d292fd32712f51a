/*
 * Confirm action of the payment reminder: dismisses it, marks the agreement checkbox selected,
 * then asks the recharge dialog's listener to pay.
 */
package com.jz.jzdj.ui.dialog

import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.ui.dialog.base.CommonDialog

class AgreementAgreed(
    private val dialog: NewVipRechargeDialog,
    private val bean: VipGoodsBean,
    private val position: Int
) : Function1<CommonDialog?, Unit> {
    override fun invoke(commonDialog: CommonDialog?) {
        commonDialog?.dismiss()
        dialog.binding.checkBtn.isSelected = true
        // The pay way is read from payWayIndex when the button is clicked, not when this handler
        // is built.
        dialog.listener?.onPay(bean, position, dialog.payWayIndex)
    }
}
