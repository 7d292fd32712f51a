/*
 * Runs after login and pays for the dialog's currently selected goods with its current pay type;
 * with no goods selected it does nothing.
 */
package com.jz.jzdj.ui.dialog

import android.app.Activity
import kotlin.jvm.internal.Lambda

internal class LoginPayAction(private val dialog: NewVipRechargeDialog) : Lambda<Unit>(1), (Activity) -> Unit {
    override fun invoke(activity: Activity) {
        dialog.selectedGoods?.let {
            dialog.handlePay(it, dialog.payType)
        }
    }
}
