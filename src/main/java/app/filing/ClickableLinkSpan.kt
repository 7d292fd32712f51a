/*
 * A link span that passes clicks to an optional listener and draws in a settable colour without an
 * underline.
 */
package app.filing

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ClickableLinkSpan : ClickableSpan() {
    var listener: ClickListener? = null
    var linkColor = "#3A83FF"

    interface ClickListener {
        fun onClick(view: View)
    }

    override fun onClick(widget: View) {
        listener?.onClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // linkColor must be a string that Color.parseColor accepts, or drawing throws.
        ds.color = Color.parseColor(linkColor)
        ds.isUnderlineText = false //去掉下划线
    }
}
