/*
 * Checks PayRefreshController only through the calls it makes on PayRefreshSideEffects, which
 * Recorder turns into strings in call order. Each test sets the controller's public counters and
 * flags directly, feeds it order-status or user-info-error events, then compares the recorded
 * steps.
 */
package com.jz.jzdj.ui.activity.shortvideo.payrefresh

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import payment.PayRefreshSideEffects

/** Following a payment: unpaid answers spend the polls, a paid one releases the screen. */
class PayRefreshControllerTest {

    private class Recorder : PayRefreshSideEffects {
        val steps = mutableListOf<String>()
        /**
         * The trim drops the trailing space when error is null, so a plain status reads "status 5"
         * and one with an error reads "status 7 <error>".
         */
        override fun onRefreshCallback(status: Int, error: String?) { steps += "status $status ${error ?: ""}".trim() }
        override fun onRelease() { steps += "release" }
        /**
         * Runs the action at once, so effects the controller defers are recorded in order with no
         * looper.
         */
        override fun runWhenReady(action: () -> Unit) = action()
        override fun onMessage(orderId: String) { steps += "query $orderId" }
        override fun applyRefreshedPrivileges() { steps += "privileges" }
        override fun pauseForRetry() { steps += "pause" }
    }

    @Test
    fun unpaidPollsThenStops_paidReleases() {
        val effects = Recorder()
        // With one poll left, two unpaid answers record status 5, a query for o1, then status 6,
        // and polling ends.
        val controller = PayRefreshController(effects).apply { orderId = "o1"; pollCount = 1; isPolling = true }
        controller.onOrderStatus(false)
        controller.onOrderStatus(false)
        assertEquals(listOf("status 5", "query o1", "status 6"), effects.steps)
        assertFalse(controller.isPolling)

        effects.steps.clear()
        controller.onOrderStatus(true)
        assertEquals(listOf("status 3", "release"), effects.steps)
    }

    @Test
    fun userInfoErrorsRetryThenPauseOnce() {
        val effects = Recorder()
        val controller = PayRefreshController(effects).apply { retryCount = 1 }
        repeat(3) { controller.onUserInfoError("x".repeat(600)) }
        // removePrefix leaves only the error text: the 600 characters sent come back as 500.
        assertEquals(500, effects.steps[0].removePrefix("status 7 ").length)
        // Across three errors, after one retry, only one release and then one pause are recorded.
        assertEquals(listOf("release", "pause"), effects.steps.filter { !it.startsWith("status") })
    }
}
