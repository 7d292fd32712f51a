/*
 * Clickable text span that opens its url in the app's web page when tapped and draws the link in a
 * fixed color without an underline.
 */
package web.links

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.lib.base_module.router.RouterJump

class WebLinkSpan(private val url: String) : ClickableSpan() {
    override fun onClick(widget: View) {
        RouterJump.toWeb(widget.context, url)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = 0xFF864F2D.toInt()
        ds.isUnderlineText = false
    }
}
