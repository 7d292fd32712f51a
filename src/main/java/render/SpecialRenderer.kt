/*
 * Extends the default renderer: measure widens each item by its height, and draw strokes a rounded
 * frame over the whole box, then draws the text shifted right by half the height.
 */
package render

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import com.kuaishou.akdanmaku.DanmakuConfig
import com.kuaishou.akdanmaku.data.DanmakuItem

/** Draws the user's own danmaku (style 8): the text inside a rounded, outlined frame. */
class SpecialRenderer : DefaultRenderer() {
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = 0xFFFFD24C.toInt()
    }
    private val frame = RectF()

    override fun measure(item: DanmakuItem, config: DanmakuConfig) {
        super.measure(item, config)
        // This adds half a height of padding on each side, e.g. text 100px wide and 40px high
        // gives a 140px-wide item.
        item.width += item.height
    }

    override fun draw(item: DanmakuItem, canvas: Canvas, x: Float, y: Float, config: DanmakuConfig) {
        val pad = item.height / 2
        framePaint.strokeWidth = item.textSizePx / 12
        frame.set(x, y, x + item.width, y + item.height)
        canvas.drawRoundRect(frame, pad, pad, framePaint)
        super.draw(item, canvas, x + pad, y, config)
    }
}
