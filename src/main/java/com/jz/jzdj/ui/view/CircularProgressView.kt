/*
 * Draws a progress ring as two strokes on one oval: a faint full circle as the track, and a yellow
 * arc with rounded ends on top of it. Both are redrawn whenever max or progress is set.
 */
package com.jz.jzdj.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** A ring that fills clockwise from the top as [progress] goes from 0 to [max]. */
class CircularProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val ringWidth = 3f * resources.displayMetrics.density
    private val backPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = ringWidth
        color = Color.parseColor("#33FFFFFF")
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = ringWidth
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#FFFFD600")
    }
    private val oval = RectF()

    var max: Int = 100
        set(value) {
            field = value.coerceAtLeast(0)
            invalidate()
        }

    var progress: Int = 0
        set(value) {
            // Clamped to 0..max as max stands at this moment. For example, with max 50 a progress
            // of 80 is stored as 50.
            field = value.coerceIn(0, max.coerceAtLeast(0))
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A stroke is centred on the oval's edge, so the oval is inset by half the ring width to
        // keep the whole ring inside the padding.
        val half = ringWidth / 2f
        oval.set(paddingLeft + half, paddingTop + half, width - paddingRight - half, height - paddingBottom - half)
        canvas.drawArc(oval, 0f, 360f, false, backPaint)
        // The sweep starts at -90°, which is the top, and covers the progress share of a full
        // turn: progress 25 of max 100 sweeps 90°. With max 0 only the track is drawn, which
        // avoids a division by zero.
        if (max > 0) canvas.drawArc(oval, -90f, 360f * progress / max, false, progressPaint)
    }
}
