package dispatch

import androidx.lifecycle.Observer
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2

/**
 * Shows a screen's title. [kind] picks the screen that [target] is; the two must match or the
 * cast throws.
 */
class TitleObserver(private val kind: Int, private val target: Any) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            // Play page: the episode title; null leaves it empty.
            3 -> {
                val activity = target as ShortVideoActivity2
                activity.binding.title.text = value as CharSequence? ?: ""
            }
        }
    }
}
