/*
 * Back action that delegates to the activity's invokeBackPressed.
 */
package com.jz.jzdj.ui.activity

private class InitObserver16BackClick(
    private val activity: NewVipRechargeActivity,
) : Function0<Unit> {
    override fun invoke() {
        activity.invokeBackPressed()
    }
}
