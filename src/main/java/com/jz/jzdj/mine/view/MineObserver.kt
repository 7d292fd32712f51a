package com.jz.jzdj.mine.view

import androidx.lifecycle.Observer
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2

/**
 * Shows a "mine" state (liked, collected) on a screen. [kind] picks the screen that [target] is;
 * the two must match or the cast throws.
 */
class MineObserver(private val kind: Int, private val target: Any) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            // Play page: the like icon shows whether the theater is liked; null counts as not.
            5 -> {
                val activity = target as ShortVideoActivity2
                activity.binding.ivLike.isSelected = value as Boolean? == true
            }
        }
    }
}
