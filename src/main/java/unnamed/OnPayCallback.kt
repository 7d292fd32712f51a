/*
 * Wraps a TheaterVipLuckyDialog as the no-argument callback handed to LoginGate.requireLogin.
 */
package unnamed

internal class OnPayCallback(private val dialog: TheaterVipLuckyDialog) : () -> Unit {
    override fun invoke() {
    }
}
