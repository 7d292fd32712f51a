/*
 * Clickable span opening its url through the app's web route on tap, styled with a fixed text
 * color and the underline turned off.
 */
package web.links

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.lib.base_module.router.RouterJump

class WebLinkSpan3(private val url: String) : ClickableSpan() {
    override fun onClick(widget: View) {
        RouterJump.toWeb(widget.context, url)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = 0xFF864F2D.toInt()
        ds.isUnderlineText = false
    }
}
