package utils

import android.graphics.drawable.Drawable
import android.widget.TextView

/**
 * Puts [drawable] at the end of the text when [show] is true and takes it away otherwise; the
 * start, top and bottom drawables stay as they are.
 */
fun TextView.showEndDrawable(show: Boolean, drawable: Drawable?) {
    val end = if (show) drawable?.apply { setBounds(0, 0, intrinsicWidth, intrinsicHeight) } else null
    val current = compoundDrawablesRelative
    setCompoundDrawablesRelative(current[0], current[1], end, current[3])
}
