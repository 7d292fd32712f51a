package payment

/**
 * What [com.jz.jzdj.ui.activity.shortvideo.payrefresh.PayRefreshController] asks its screen to do
 * while it follows a payment: report a refresh step, release or pause the player, re-query the
 * order, apply the refreshed VIP privileges.
 */
interface PayRefreshSideEffects {
    /** Reports step [status] of the refresh, with an error text where there is one. */
    fun onRefreshCallback(status: Int, error: String?)

    /** The payment is settled: lets the screen go on (releases the locked episode). */
    fun onRelease()

    /** Runs [action] once the screen can take it (at once, or after a short wait). */
    fun runWhenReady(action: () -> Unit)

    /** Asks for the status of order [orderId] again. */
    fun onMessage(orderId: String)

    /** Applies the privileges the refreshed user info brought. */
    fun applyRefreshedPrivileges()

    /** Stops retrying and pauses until the user acts. */
    fun pauseForRetry()
}
