/*
 * Pays for the dialog's selected goods with its payType and ignores the activity; with no
 * selection it does nothing.
 */
package com.jz.jzdj.ui.dialog

import android.app.Activity

class PurchaseAfterLogin(private val dialog: NewVipRechargeDialog) : Function1<Activity?, Unit> {
    override fun invoke(activity: Activity?) {
        dialog.selectedGoods?.let { dialog.handlePay(it, dialog.payType) }
    }
}
