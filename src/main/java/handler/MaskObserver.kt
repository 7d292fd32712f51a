package handler

import android.view.View
import androidx.lifecycle.Observer
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2

/**
 * Shows or hides a screen's dimming mask. [kind] picks the screen that [target] is; the two must
 * match or the cast throws.
 */
class MaskObserver(private val kind: Int, private val target: Any) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            // Play page: the shadow over the player shows while a panel is open; null hides it.
            6 -> {
                val activity = target as ShortVideoActivity2
                activity.binding.shadowView.visibility = if (value as Boolean? == true) View.VISIBLE else View.GONE
            }
        }
    }
}
