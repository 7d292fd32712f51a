/*
 * Checks before paying. When a phone check is asked for and the user has no bound mobile, it shows
 * a bind prompt whose submit opens login; otherwise it pays for the selected goods.
 */
package com.jz.jzdj.ui.dialog

import com.jz.jzdj.ui.activity.vip.PhoneNumNoBindDialog
import com.lib.base_module.User
import kotlin.jvm.internal.Lambda

internal class PayCheckAction(
    private val dialog: NewVipRechargeDialog,
    private val checkPhone: Boolean,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // A null user also counts as having no mobile, so the prompt is shown in that case too.
        if (checkPhone && User.get()?.mobile.isNullOrEmpty()) {
            val noBindDialog = PhoneNumNoBindDialog()
            noBindDialog.onSubmitListener = LoginOpenAction(dialog)
            noBindDialog.show(dialog.activity.supportFragmentManager, "PhoneNumNoBindDialog")
        } else {
            dialog.selectedGoods?.let {
                dialog.handlePay(it, dialog.payType)
            }
        }
    }
}
