package util

import android.graphics.drawable.Drawable
import android.widget.TextView
import utils.showEndDrawable

/** The arrow at the end of a title: shown or taken away with the expanded state. */
object TextDrawableHelper {
    @JvmStatic
    fun setArrow(textView: TextView, show: Boolean, drawable: Drawable?) {
        textView.showEndDrawable(show, drawable)
    }
}
