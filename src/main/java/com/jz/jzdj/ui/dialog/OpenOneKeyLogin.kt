/*
 * Opens one-key login with PurchaseAfterLogin as its jump callback, so the dialog's selected goods
 * can then be paid for.
 */
package com.jz.jzdj.ui.dialog

import com.jz.jzdj.ui.activity.LoginOneKeyActivity

class OpenOneKeyLogin(private val dialog: NewVipRechargeDialog) : Function0<Unit> {
    override fun invoke() {
        LoginOneKeyActivity.openLogin(
            47,
            jump = PurchaseAfterLogin(dialog)
        )
    }
}
