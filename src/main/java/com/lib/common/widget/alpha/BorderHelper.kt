package com.lib.common.widget.alpha

import android.graphics.Canvas
import android.graphics.Paint
import android.view.View

/**
 * Draws a plain border along the edges of a view, as the layouts of this package offer through
 * setBorderColor. A colour of 0 draws nothing.
 */
internal class BorderHelper(private val view: View) {
    var borderColor: Int = 0
        private set

    var borderWidth: Float = view.resources.displayMetrics.density

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    fun setBorderColor(color: Int) {
        if (borderColor == color) return
        borderColor = color
        view.invalidate()
    }

    /** Call after the children are drawn, so the border stays on top. */
    fun draw(canvas: Canvas) {
        if (borderColor == 0 || borderWidth <= 0f) return
        paint.color = borderColor
        paint.strokeWidth = borderWidth
        val half = borderWidth / 2f
        canvas.drawRect(half, half, view.width - half, view.height - half, paint)
    }
}
