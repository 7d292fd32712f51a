/*
 * Forwards a click only once intervalMillis have passed since the last forwarded one, timed with
 * elapsedRealtime; the first click passes since lastClickTime starts at 0.
 */
package app.log2

import android.os.SystemClock
import android.view.View

class ThrottledClickListener(
    val intervalMillis: Long,
    val onThrottledClick: (View) -> Unit,
) : View.OnClickListener {
    var lastClickTime = 0L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        // Dropped clicks leave lastClickTime untouched, so the window counts from the last
        // accepted click.
        if (lastClickTime != 0L && now - lastClickTime < intervalMillis) {
            return
        }
        lastClickTime = now
        onThrottledClick(v)
    }
}
