package com.jz.jzdj.ui.activity.shortvideo.payrefresh

import android.os.Handler
import android.os.Looper
import payment.PayRefreshSideEffects

/**
 * Polling and retry limits are counted down per call and never reset here.
 */
class PayRefreshController(
    @JvmField val sideEffects: PayRefreshSideEffects
) {
    var orderId = ""
    var pollCount = 5
    var retryCount = 3
    var refreshDelay = 300
    @JvmField var isPolling = false
    @JvmField var pendingRefresh = false
    var autoPaused = false

    /**
     * The delayed release after the user info came back: [ReleaseTimer.onStart] releases the
     * screen refreshDelay ms later; [ReleaseTimer.onStop] drops a release still waiting.
     */
    val listener = ReleaseTimer()

    inner class ReleaseTimer {
        private val handler = Handler(Looper.getMainLooper())
        private val release = Runnable { sideEffects.onRelease() }

        fun onStart() {
            handler.removeCallbacks(release)
            handler.postDelayed(release, refreshDelay.toLong())
        }

        fun onStop() {
            handler.removeCallbacks(release)
        }
    }

    /**
     * A paid status reports 3 and releases; each unpaid one spends a poll, so with 5 polls the
     * sixth unpaid status reports 6 and clears isPolling.
     */
    fun onOrderStatus(paid: Boolean) {
        if (paid) {
            sideEffects.onRefreshCallback(3, null)
            sideEffects.onRelease()
            return
        }

        // Query the order status again while polls are left
        if (pollCount > 0) {
            pollCount--
            sideEffects.onRefreshCallback(5, null)
            sideEffects.runWhenReady { sideEffects.onMessage(orderId) }
        } else {
            sideEffects.onRefreshCallback(6, null)
            isPolling = false
        }
    }

    fun onUserInfoError(error: String?) {
        // The reported error text is cut to at most 500 characters
        sideEffects.onRefreshCallback(7, error?.take(500))
        if (pendingRefresh) {
            sideEffects.applyRefreshedPrivileges()
        }

        if (retryCount > 0) {
            retryCount--
            sideEffects.runWhenReady { sideEffects.onRelease() }
        } else if (!autoPaused) {
            // Set first so pauseForRetry runs once after retries run out.
            autoPaused = true
            sideEffects.pauseForRetry()
        }
    }
}
