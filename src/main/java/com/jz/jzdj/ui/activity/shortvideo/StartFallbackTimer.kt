/*
 * Polls a pay refresh every 30 seconds until the scope is cancelled, with the controller's
 * refreshDelay counting the refreshes left.
 */
package com.jz.jzdj.ui.activity.shortvideo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import pay.PayRefreshListener

internal suspend fun CoroutineScope.startFallbackTimer(
  activity: ShortVideoActivity2
) {
  while (isActive) {
    delay(30000)
    // 每 30 秒兜底刷新一次，次数用完则结束轮询并重置次数
    val controller = activity.payRefreshController
    if (controller.refreshDelay > 0) {
      (controller.sideEffects as PayRefreshListener).requestRefresh()
      controller.refreshDelay--
    } else {
      (controller.sideEffects as PayRefreshListener).cancelFallbackTimer()
      controller.isPolling = false
      // The loop does not exit here, so while the scope stays active, 300 more refreshes follow,
      // 150 minutes at 30 s each.
      controller.refreshDelay = 300
    }
  }
}
