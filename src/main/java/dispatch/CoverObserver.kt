package dispatch

import android.view.View
import androidx.lifecycle.Observer
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2

/**
 * Shows or hides a screen's cover. [kind] picks the screen that [target] is; the two must match
 * or the cast throws.
 */
class CoverObserver(private val kind: Int, private val target: Any) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            // Play page: the cover stays over the player until the first frame; null hides it.
            3 -> {
                val activity = target as ShortVideoActivity2
                activity.binding.ivCover.visibility = if (value as Boolean? == true) View.VISIBLE else View.GONE
            }
        }
    }
}
