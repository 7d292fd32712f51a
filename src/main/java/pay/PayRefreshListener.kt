package pay

import payment.PayRefreshSideEffects

/**
 * The player screen's side of a payment refresh, in the screen's own terms. It is the
 * [PayRefreshSideEffects] that PayRefreshController drives: each step the controller asks for is
 * passed to the matching screen action below.
 */
interface PayRefreshListener : PayRefreshSideEffects {
    /** Marks the stored user as VIP. */
    fun markUserVip()

    /** Queries the status of order [orderId]. */
    fun queryOrder(orderId: String)

    /** Runs [function] again after a short wait. */
    fun scheduleRetry(function: () -> Unit)

    /** Starts the timer that refreshes the pay state once more later. */
    fun startFallbackTimer()

    fun cancelFallbackTimer()

    /** The payment went through: closes the pay dialogs and refreshes the unlock state. */
    fun onRefreshSuccess()

    fun requestRefresh()

    /** Reports refresh step [code] with its message. */
    fun report(code: Int, msg: String?)

    override fun onRefreshCallback(status: Int, error: String?) = report(status, error)

    override fun onRelease() = onRefreshSuccess()

    override fun runWhenReady(action: () -> Unit) = scheduleRetry(action)

    override fun onMessage(orderId: String) = queryOrder(orderId)

    override fun applyRefreshedPrivileges() = markUserVip()

    /** With the retries spent, the fallback timer takes over. */
    override fun pauseForRetry() = startFallbackTimer()
}
