/*
 * Starts payment for the activity's selected goods using its current payWayType. If checkPhone is
 * true and the user is missing or has no mobile number, it first shows PhoneNumNoBindDialog.
 * Submitting that dialog sets skipRefresh and opens one-key login, whose callback starts the
 * payment. Nothing happens when no goods is selected.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.ui.activity.vip.PhoneNumNoBindDialog
import com.lib.base_module.User

internal class PhoneBindCheckAction(val activity: NewKBRechargeActivity, val checkPhone: Boolean): () -> Unit {

    override fun invoke() {
        val shouldShow = if (this.checkPhone) {
            User.get()?.mobile.isNullOrEmpty()
        } else {
            false
        }
        if (shouldShow) {
            val dialog = PhoneNumNoBindDialog().apply {
                onSubmitListener = {
                    this@PhoneBindCheckAction.activity.skipRefresh = true
                    LoginOneKeyActivity.openLogin(47) {
                        val activity = this@PhoneBindCheckAction.activity
                        activity.selectedGoods?.let { activity.onPayClick(it, activity.payWayType) }
                    }
                }
            }
            dialog.show(activity.supportFragmentManager, "PhoneNumNoBindDialog")
        } else {
            activity.selectedGoods?.let { activity.onPayClick(it, activity.payWayType) }
        }
    }
}
