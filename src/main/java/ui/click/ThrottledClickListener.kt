package ui.click

import android.view.View

// Ignores clicks that arrive within intervalMillis of the last handled one
class ThrottledClickListener(
    val intervalMillis: Long,
    var action: (View) -> Unit,
) : View.OnClickListener {
    var lastClickTime: Long = 0L

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        // Strictly greater, so a click exactly intervalMillis later is dropped; the initial 0
        // admits the first click.
        if (now - lastClickTime > intervalMillis) {
            lastClickTime = now
            action(v)
        }
    }
}
