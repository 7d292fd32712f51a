package binder

import androidx.lifecycle.Observer
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2

/**
 * Follows a screen's lock state. [kind] picks the screen that [target] is; the two must match or
 * the cast throws.
 */
class LockObserver(private val kind: Int, private val target: Any) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            // Play page: when the lock view goes away (false), the episode pages' unlock views are
            // reset so the unlocked episode plays; null is ignored.
            5 -> {
                val activity = target as ShortVideoActivity2
                if (value as Boolean? == false) {
                    activity.resetUnlockViews()
                }
            }
        }
    }
}
