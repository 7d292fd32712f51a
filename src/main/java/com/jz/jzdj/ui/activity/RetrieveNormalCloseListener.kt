/*
 * Function object that sends a close callback to the activity's back-press handling.
 */
package com.jz.jzdj.ui.activity

class RetrieveNormalCloseListener(private val activity: SchemePageVipRechargeActivity) :
    () -> Unit {
    override fun invoke() {
        activity.onBackPressed()
    }
}
