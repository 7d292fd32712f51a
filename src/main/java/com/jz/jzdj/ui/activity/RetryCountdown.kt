/*
 * After a one-second delay, uses up one retry and asks the view model again for pendingProductId's
 * order status.
 */
package com.jz.jzdj.ui.activity

import kotlinx.coroutines.delay

internal class RetryCountdown(
    private val activity: NewKBRechargeActivity
) : suspend () -> Unit {

    override suspend fun invoke() {
        delay(1000)
        activity.retryCount--
        activity.viewModel
            .getVipOrderStatus(activity.pendingProductId)
    }
}
