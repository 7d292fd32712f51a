/*
 * A normal retrieve dialog calls this to run the activity's back-pressed handling.
 */
package com.jz.jzdj.ui.activity

/** 普通弹窗的回调：触发返回 */
internal class RetrieveNormalCloseAction(
    private val activity: NewVipRechargeActivity,
) : () -> Unit {

    override fun invoke() {
        activity.invokeBackPressed()
    }
}
