/*
 * Suspends for delayMs, then runs action; cancellation during delay skips it.
 */
package com.jz.jzdj.ui.activity.shortvideo

import kotlinx.coroutines.delay

internal suspend fun scheduleRetry(delayMs: Long, action: () -> Unit) {
    delay(delayMs)
    action()
}
