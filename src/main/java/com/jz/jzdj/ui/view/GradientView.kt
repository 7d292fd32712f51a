package com.jz.jzdj.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

/**
 * Fills its whole area with a vertical gradient.
 */
class GradientView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bounds = RectF()

    /** Colour at the top edge; transparent unless set. Read when the view is sized. */
    var startColor: Int = Color.TRANSPARENT

    /** Colour at the bottom edge; transparent unless set. */
    var endColor: Int = Color.TRANSPARENT

    override fun onDraw(canvas: Canvas) {
        canvas.drawRect(bounds, paint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        bounds.left = 0f
        bounds.right = w.toFloat()
        bounds.top = 0f
        bounds.bottom = h.toFloat()

        // Rebuilt on every size change so the gradient spans 0..h, from startColor to endColor.
        paint.shader = LinearGradient(
            0f, 0f, 0f, h.toFloat(),
            startColor, endColor,
            Shader.TileMode.CLAMP
        )
    }

}
