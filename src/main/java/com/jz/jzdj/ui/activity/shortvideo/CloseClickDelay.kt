/*
 * After ten seconds, shows the bottom ad and clears hasVideoLoaded.
 */
package com.jz.jzdj.ui.activity.shortvideo

import kotlinx.coroutines.delay

internal suspend fun closeClickDelay(activity: ShortVideoActivity2) {
    delay(10 * 1000L)
    activity.showBottomAd()
    activity.hasVideoLoaded = false
}
