package dispatch

import android.view.View
import androidx.lifecycle.Observer
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2

/**
 * Shows a countdown text on a screen. [kind] picks the screen that [target] is; the two must
 * match or the cast throws.
 */
class CountdownObserver(private val kind: Int, private val target: Any) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            // Play page, coupon countdown: an empty or null text hides the countdown.
            7 -> {
                val activity = target as ShortVideoActivity2
                val text = value as CharSequence?
                val view = activity.binding.tvCouponCountdown
                view.text = text
                view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        }
    }
}
