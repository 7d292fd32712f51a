/*
 * Gives a view an oval outline that fills its current width and height.
 */
package app.binding

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

class OvalOutlineProvider : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline?) {
        outline?.setOval(0, 0, view.width, view.height)
    }
}
