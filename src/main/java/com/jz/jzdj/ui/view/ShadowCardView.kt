package com.jz.jzdj.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.cardview.widget.CardView

/**
 * A card with rounded corners and a drop shadow around its children, with an optional 1 dp
 * outline in the stroke colour.
 */
class ShadowCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CardView(context, attrs, defStyleAttr) {

    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = resources.displayMetrics.density
    }
    private val strokeRect = RectF()
    private var strokeColor = Color.TRANSPARENT

    /** The card's fill, as a colour int. */
    fun setShadowCardBackgroundColorInt(color: Int) {
        setCardBackgroundColor(color)
    }

    /** The card's fill, as a colour string ("#RRGGBB" / "#AARRGGBB"); a blank or bad string leaves it. */
    fun setShadowCardBackgroundColor(color: String?) {
        val parsed = color?.takeIf { it.isNotBlank() }?.let { runCatching { Color.parseColor(it.trim()) }.getOrNull() }
        if (parsed != null) setCardBackgroundColor(parsed)
    }

    /** The outline colour; transparent draws no outline. */
    fun setShadowCardStrokeColorInt(color: Int) {
        strokeColor = color
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (Color.alpha(strokeColor) == 0) return
        strokePaint.color = strokeColor
        val half = strokePaint.strokeWidth / 2f
        strokeRect.set(half, half, width - half, height - half)
        canvas.drawRoundRect(strokeRect, radius, radius, strokePaint)
    }
}
