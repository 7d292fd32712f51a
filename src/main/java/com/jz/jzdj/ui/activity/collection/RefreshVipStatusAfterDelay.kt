/*
 * Waits one second, then decrements pendingRequests and requests VIP order status; cancelling the
 * wait skips both.
 */
package com.jz.jzdj.ui.activity.collection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun CoroutineScope.refreshVipStatusAfterDelay(activity: VideoCollectionDetailsActivity) {
	delay(1000L)
	activity.pendingRequests--
	activity.viewModel.getVipOrderStatus(activity.collectionId)
}
