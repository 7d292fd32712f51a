package utils

import android.view.View

object ClickHelper {
    /** Runs [block] on a click of [view]; clicks within 500 ms of the last handled one are dropped. */
    @JvmStatic
    fun setOnClick(view: View, block: (View) -> Unit) {
        var last = 0L
        view.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - last < 500) return@setOnClickListener
            last = now
            block(it)
        }
    }
}
