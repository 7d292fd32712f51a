package dispatch

import androidx.lifecycle.Observer
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2

/**
 * Reacts to a screen's draw/bottom ad switch. [kind] picks the screen that [target] is; the two
 * must match or the cast throws.
 */
class DrawAdObserver(private val kind: Int, private val target: Any) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            // Play page: any change of the bottom-ad switch re-decides the bottom ad's visibility.
            7 -> {
                val activity = target as ShortVideoActivity2
                activity.updateBottomAdVisibility()
            }
        }
    }
}
