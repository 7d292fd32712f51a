/*
 * Waits MAX_CLICK_TIME (10000 ms), then calls finishClose and resets closing to false.
 */
package com.jz.jzdj.ui.activity.collection

import kotlinx.coroutines.delay

const val MAX_CLICK_TIME = 10000L
suspend fun VideoCollectionDetailsActivity.closeAfterDelay() {
    delay(MAX_CLICK_TIME)
    finishClose()
    this.closing = false
}
