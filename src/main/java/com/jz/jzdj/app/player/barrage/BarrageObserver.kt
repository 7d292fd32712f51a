package com.jz.jzdj.app.player.barrage

import androidx.lifecycle.Observer
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2

/**
 * Keeps the barrage player in step with what covers the play page. [kind] picks the screen that
 * [target] is; the two must match or the cast throws.
 */
class BarrageObserver(private val kind: Int, private val target: Any) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            // Play page, ad state: the barrage pauses while an ad covers the page and runs again
            // once it is gone, but only while the page is resumed.
            6 -> {
                val activity = target as ShortVideoActivity2
                if (value as Boolean? == true) {
                    BarragePlayController.pausePlayer()
                } else if (activity.isResume) {
                    BarragePlayController.startPlayer()
                }
            }
        }
    }
}
