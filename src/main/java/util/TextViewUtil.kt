package util

import android.widget.TextView

/** TextView helpers. */
object TextViewUtil {
    /** Turns the fake-bold paint flag on or off and redraws. */
    @JvmStatic
    fun setBold(textView: TextView, bold: Boolean) {
        textView.paint.isFakeBoldText = bold
        textView.invalidate()
    }
}
