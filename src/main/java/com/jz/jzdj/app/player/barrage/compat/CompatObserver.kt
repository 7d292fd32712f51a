package com.jz.jzdj.app.player.barrage.compat

import androidx.lifecycle.Observer
import com.jz.jzdj.app.player.barrage.BarragePlayController
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2

/**
 * Follows the barrage switch on a screen. [kind] picks the screen that [target] is; the two must
 * match or the cast throws.
 */
class CompatObserver(private val kind: Int, private val target: Any) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            // Play page: switching the barrage on runs the player (only while the page is
            // resumed); switching it off pauses it. Null counts as off.
            4 -> {
                val activity = target as ShortVideoActivity2
                if (value as Boolean? == true) {
                    if (activity.isResume) BarragePlayController.startPlayer()
                } else {
                    BarragePlayController.pausePlayer()
                }
            }
        }
    }
}
