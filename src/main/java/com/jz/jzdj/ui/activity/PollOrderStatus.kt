package com.jz.jzdj.ui.activity

import kotlinx.coroutines.delay

/**
 * Waits one second, counts down the remaining polls and queries the order status again.
 */
private suspend fun NewVipRechargeActivity.pollOrderStatus() {
    // The one-second wait comes before each query, spacing out repeated polls.
    delay(1000)
    statusPollLimit--
    viewModel.getVipOrderStatus(payOrderId)
}
