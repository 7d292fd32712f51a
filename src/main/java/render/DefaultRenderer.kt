/*
 * Implements the danmaku library's renderer: measure sizes an item from its text metrics, and draw
 * paints the text twice, outline then fill. Both call setUp first, because the two paints are
 * shared by every item and must be set for the current one.
 */
package render

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import com.kuaishou.akdanmaku.DanmakuConfig
import com.kuaishou.akdanmaku.data.DanmakuItem
import com.kuaishou.akdanmaku.render.DanmakuRenderer

/** Draws a danmaku as its text in its colour, with a dark outline so it reads on any frame. */
open class DefaultRenderer : DanmakuRenderer {
    protected val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = 0x99000000.toInt()
    }

    protected fun setUp(item: DanmakuItem, config: DanmakuConfig) {
        for (paint in arrayOf(textPaint, strokePaint)) {
            paint.textSize = item.textSizePx
            paint.typeface = if (config.bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
        // The outline is a tenth of the text size, e.g. 40px text gives a 4px stroke.
        strokePaint.strokeWidth = item.textSizePx / 10
        // OR-ing with black forces the alpha byte to 0xFF, so a colour stored without alpha, such
        // as 0xFF0000, draws as opaque red rather than invisible.
        textPaint.color = item.data.textColor or Color.BLACK
    }

    override fun measure(item: DanmakuItem, config: DanmakuConfig) {
        setUp(item, config)
        item.width = textPaint.measureText(item.data.content)
        item.height = textPaint.fontMetrics.let { it.descent - it.ascent }
    }

    override fun draw(item: DanmakuItem, canvas: Canvas, x: Float, y: Float, config: DanmakuConfig) {
        setUp(item, config)
        // y is the item's top; the ascent is negative, so subtracting it moves down to the
        // baseline.
        val baseline = y - textPaint.fontMetrics.ascent
        // The outline is drawn first so the fill covers its inner half.
        canvas.drawText(item.data.content, x, baseline, strokePaint)
        canvas.drawText(item.data.content, x, baseline, textPaint)
    }
}
