/*
 * The pressed and enabled states set the view's alpha through an AlphaPressHelper that is created
 * on first use. setBorderColor creates a BorderHelper, and after the children are drawn that
 * helper strokes a rectangle along the edges. A layout that never sets a border colour never
 * creates the BorderHelper.
 */
package com.lib.common.widget.alpha

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

/** A ConstraintLayout that turns half transparent while pressed or disabled and can draw a border. */
open class UIConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : androidx.constraintlayout.widget.ConstraintLayout(context, attrs, defStyleAttr) {

    // No initializer: the View constructor may already call setEnabled/setPressed.
    private var helper: AlphaPressHelper? = null
    private val alphaHelper: AlphaPressHelper
        get() = helper ?: AlphaPressHelper(this).also { helper = it }

    private var border: BorderHelper? = null
    private val borderHelper: BorderHelper
        get() = border ?: BorderHelper(this).also { border = it }

    fun setBorderColor(color: Int) {
        // A ViewGroup does not draw itself by default, so this turns its own drawing on before the
        // colour is stored.
        setWillNotDraw(false)
        borderHelper.setBorderColor(color)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // This runs after super, so the border is painted over the children. It is skipped while
        // no colour has ever been set.
        border?.draw(canvas)
    }

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        // Alpha becomes 0.5 while the view is pressed, enabled and clickable, and 1 on release.
        // While the view is disabled, pressing leaves the alpha unchanged.
        alphaHelper.onPressedChanged(pressed)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Disabling sets alpha 0.5. Enabling sets it back to 1, even in the middle of a press.
        alphaHelper.onEnabledChanged(enabled)
    }
}
