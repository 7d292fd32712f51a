/*
 * Checks the phone number before paying. When a phone is required and the current user has no
 * mobile number, it shows the bind-phone dialog, whose submit opens one-key login. Otherwise it
 * pays directly.
 */
package com.jz.jzdj.ui.dialog

import com.jz.jzdj.ui.activity.vip.PhoneNumNoBindDialog
import com.lib.base_module.User

class RequirePhoneAction(
    private val requirePhone: Boolean,
    private val dialog: NewVipRechargeDialog
) : Function0<Unit> {
    override fun invoke() {
        // A null user counts as having no mobile number.
        if (requirePhone && User.get()?.mobile.isNullOrEmpty()) {
            val dialog = PhoneNumNoBindDialog().apply {
                onSubmitListener = OpenOneKeyLogin(this@RequirePhoneAction.dialog)
            }
            // this.dialog is the recharge dialog field, because the local name shadows it.
            dialog.show(this.dialog.activity.supportFragmentManager, "PhoneNumNoBindDialog")
        } else {
            dialog.selectedGoods?.let { dialog.handlePay(it, dialog.payType) }
        }
    }
}
