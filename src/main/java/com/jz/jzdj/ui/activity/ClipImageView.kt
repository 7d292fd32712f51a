/*
 * Draws over its image a header band with a vertical gradient of the filter colour and a solid
 * filter-coloured block below it. onSizeChanged lays out both rectangles, and setFilterColor
 * changes the colour. Both mark the shader dirty, so onDraw rebuilds the gradient only when
 * needed.
 */
package com.jz.jzdj.ui.activity

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import utils.dpToPx
import utils.dpToPxInt

/**
 * 图片组件，上部绘制渐变遮罩，下部绘制纯色块
 */
class ClipImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    private val mClipHeaderRect = RectF()
    private val mClipDividerRect = RectF()
    private val mClipTopRect = RectF()
    private val mClipPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mDividerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var mShaderDirty = true
    private var mFilterColor = Color.WHITE
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (mShaderDirty) {
            mShaderDirty = false
            // The start colour keeps the filter RGB with alpha 0xFF*0.8+0.5 = 204.5, truncated to
            // 204. The gradient runs from y=0 to the header bottom, so the band fades from 80%
            // opaque to fully opaque.
            mClipPaint.shader = LinearGradient(
                0F, 0F, 0F, mClipTopRect.bottom, (
                        (0xFF * 0.8f + 0.5f).toInt().shl(24) or (mFilterColor and 0x00FFFFFF)), mFilterColor, Shader.TileMode.CLAMP
            )
        }
        canvas.run {
            drawRect(mClipTopRect, mClipPaint)
            drawRect(mClipDividerRect, mDividerPaint)
        }


    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mClipHeaderRect.run {
            left = 0F
            right = w.toFloat()
            top = dpToPx(40F)
            // Band height scales with width: at w=375 it is 236px, starting 40dp down.
            bottom = dpToPx(40F) + 236F * w / 375F
        }

        mClipTopRect.set(mClipHeaderRect)
        mShaderDirty = true

        mClipDividerRect.run {
            left = 0F
            right = w.toFloat()
            // The solid block starts 2dp above the header bottom, so the two shapes overlap.
            top = mClipHeaderRect.bottom - dpToPxInt(2)
            bottom = h.toFloat()
        }
    }

    fun setFilterColor(@ColorInt color: Int) {
        // Only a real colour change forces a new shader, but the divider paint and redraw are
        // always updated.
        if (mFilterColor != color) {
            mShaderDirty = true
        }
        mFilterColor = color
        mDividerPaint.color = color
        invalidate()
    }
}
