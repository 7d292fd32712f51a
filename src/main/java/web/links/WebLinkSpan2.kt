/*
 * Span that routes a tap to the app's web page for its url and draws the link text in a fixed
 * color with no underline.
 */
package web.links

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.lib.base_module.router.RouterJump

class WebLinkSpan2(private val url: String) : ClickableSpan() {
    override fun onClick(widget: View) {
        RouterJump.toWeb(widget.context, url)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = 0xFF864F2D.toInt()
        ds.isUnderlineText = false
    }
}
