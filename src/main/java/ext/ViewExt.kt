package ext

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import utils.dpToPx

/** View helpers the gold-task views call as static methods. */
object ViewExt {
    /** Clips the view (and its background) to a rectangle with corners of [radiusDp] dp. */
    @JvmStatic
    fun setRoundCorner(view: View, radiusDp: Float) {
        val radius = dpToPx(radiusDp)
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) {
                outline.setRoundRect(0, 0, v.width, v.height, radius)
            }
        }
        view.clipToOutline = true
    }

    /** VISIBLE when [visible] is true, else GONE. */
    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) = ViewUtils.setVisible(view, visible)
}
