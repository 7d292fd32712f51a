/*
 * Opens one-key login, and resumes payment through LoginPayAction when the login callback's
 * receiver is non-null.
 */
package com.jz.jzdj.ui.dialog

import com.jz.jzdj.ui.activity.LoginOneKeyActivity
import kotlin.jvm.internal.Lambda

internal class LoginOpenAction(private val dialog: NewVipRechargeDialog) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        LoginOneKeyActivity.openLogin(47) { this?.let(LoginPayAction(dialog)) }
    }
}
