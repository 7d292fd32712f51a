/*
 * Waits one second, increments the shared retry counter and reloads the top-tab config, stopping
 * once three retries have been made.
 */
package com.jz.jzdj.ui.viewmodel

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

internal suspend fun MainViewModel.countdownFindTopTabs(retryCount: Ref.IntRef) {
    if (retryCount.element >= 3) return
    delay(1000)
    retryCount.element += 1
    loadFindTopTabsConfig(retryCount.element)
}
