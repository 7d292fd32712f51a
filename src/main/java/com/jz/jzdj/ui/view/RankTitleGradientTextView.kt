/*
 * Draws the text with a horizontal three-color gradient shader that spans the text's measured
 * width, and recomputes it whenever the size or the text changes.
 */
package com.jz.jzdj.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class RankTitleGradientTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val gradientColors = intArrayOf(
        Color.parseColor("#FFCB79"),
        Color.parseColor("#FFF9E9"),
        Color.parseColor("#FFCB79")
    )

    private fun updateGradient(width: Int) {
        val textWidth = paint.measureText(text?.toString().orEmpty())
        val targetWidth = (width - compoundPaddingLeft - compoundPaddingRight).toFloat()
        // Uses the measured text width when it is at least 1 and fits; otherwise the full content
        // width. With width 300 and paddings of 10 and 10, text measuring 120 gives a gradient
        // from 10 to 130, and empty text gives one from 10 to 290.
        val safeWidth = if (textWidth in 1f..targetWidth) textWidth else targetWidth
        if (safeWidth <= 0f) return

        val startX = compoundPaddingLeft.toFloat()
        paint.shader = LinearGradient(
            startX,
            0f,
            startX + safeWidth,
            0f,
            gradientColors,
            null,
            Shader.TileMode.CLAMP
        )
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateGradient(w)
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // Width is 0 before the first layout; onSizeChanged applies the gradient then.
        if (width > 0) {
            updateGradient(width)
        }
    }
}
