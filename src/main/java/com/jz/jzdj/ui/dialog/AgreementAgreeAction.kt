/*
 * Handles the confirm tap of the payment reminder: closes the passed dialog if any, marks the
 * agreement check button selected, then starts payment for the chosen goods.
 */
package com.jz.jzdj.ui.dialog

import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.ui.dialog.base.CommonDialog
import kotlin.jvm.internal.Lambda

internal class AgreementAgreeAction(
    private val dialog: NewVipRechargeDialog,
    private val bean: VipGoodsBean,
    private val index: Int,
) : Lambda<Unit>(1), (CommonDialog?) -> Unit {
    override fun invoke(fragment: CommonDialog?) {
        fragment?.dismiss()
        dialog.binding.checkBtn.isSelected = true
        dialog.listener?.onPay(bean, index, dialog.payWayIndex)
    }
}
