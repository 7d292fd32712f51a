/*
 * Fades the edges of its children to transparency. Children are drawn into an offscreen layer.
 * Then, for each enabled edge, a full-size rectangle is painted with a DST_OUT gradient that runs
 * from opaque at the edge (plus its offset) to transparent fadeSize further in, erasing content in
 * proportion. Edge flags, offsets and fade width come from XML attributes. Gradients are built on
 * first draw and cached, then dropped when the size or the fade width changes. The right edge can
 * also be toggled through a data-binding adapter.
 */
package com.jz.jzdj.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.databinding.BindingAdapter
import utils.dpToPx

class EdgeTransLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private var topGradient : LinearGradient? = null
    private var bottomGradient : LinearGradient? = null
    private var leftGradient : LinearGradient? = null
    /**
     * Per-edge gradient caches, each null until that edge is first drawn or after it is cleared.
     */
    var rightGradient : LinearGradient? = null

    /**
     * Fade length in pixels; the XML value replaces this default when present.
     */
    private var fadeSize = dpToPx(32f)

    private val transPain by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            // DST_OUT removes destination pixels in proportion to the paint's alpha, so white
            // erases fully and transparent leaves content untouched.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        }
    }

    /**
     * Inset in pixels of each fade from its edge, read from XML only in init.
     */
    private var topOffset = 0
    private var bottomOffset = 0
    private var leftOffset = 0
    var rightOffset = 0

    private var topEnabled = false
    private var bottomEnabled = false
    private var rightEnabled = false
    private var leftEnabled = false

    init {
        attrs?.also {
            // The default fade size is passed as the fallback to getDimension, so it stays 32dp
            // when the attribute is absent.
            fadeSize.toFloat().also{ offset ->
                val ay = context.obtainStyledAttributes(attrs,
                    com.jz.jzdj.R.styleable.EdgeTransLayout)
                fadeSize = ay.getDimension(
                    5,
                    offset
                )
                topOffset = ay.getDimensionPixelSize(
                    4, 0
                )
                bottomOffset = ay.getDimensionPixelSize(
                    1, 0
                )
                leftOffset = ay.getDimensionPixelSize(
                    2, 0
                )
                rightOffset = ay.getDimensionPixelSize(
                    3, 0
                )
                // Index 0 is a bit mask: 0x01 top, 0x02 bottom, 0x04 left, 0x08 right. For
                // example, 5 enables top and left.
                ay.getInt(0, 0).also {
                    topEnabled = (it and 0x01) != 0
                    bottomEnabled = (it and 0x02) != 0
                    leftEnabled = (it and 0x04) != 0
                    rightEnabled = (it and 0x08) != 0
                }
                // recycle releases the TypedArray, so it must not be read after this.
                ay.recycle()
            }
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        (width.toFloat()).also { width ->
            (height.toFloat()).also { height ->
                val saveCount = canvas.saveLayer(0f, 0f, width, height, null)
                // Children draw into the layer saved just above, so DST_OUT erases only their
                // pixels, not whatever lies behind this view.
                super.dispatchDraw(canvas)
                if (topEnabled) {
                    // Example: with offset 0 and a 96px fade, content at y=0 is fully removed and
                    // fully visible from y=96. CLAMP keeps rows above the offset erased.
                    transPain.shader = topGradient ?: LinearGradient(
                        0F, 0F + topOffset, 0F, fadeSize + topOffset,
                        Color.WHITE,
                        Color.TRANSPARENT, Shader.TileMode.CLAMP
                    ).also {
                        topGradient = it
                    }
                    canvas.drawRect(0f, 0f, width, height, transPain)
                }
                if (bottomEnabled) {
                    // Bottom and right gradients depend on height and width, so they stay cached
                    // only until onSizeChanged clears them.
                    transPain.shader = bottomGradient ?: LinearGradient(
                        0F, height - fadeSize - bottomOffset, 0F, height - bottomOffset,
                        Color.TRANSPARENT,
                        Color.WHITE, Shader.TileMode.CLAMP
                    ).also {
                        bottomGradient = it
                    }
                    canvas.drawRect(0F, 0F, width, height, transPain)
                }
                if (leftEnabled) {
                    transPain.shader = leftGradient ?: LinearGradient(
                        0F + leftOffset, 0F, fadeSize + leftOffset, 0F,
                        Color.WHITE,
                        Color.TRANSPARENT, Shader.TileMode.CLAMP
                    ).also {
                        leftGradient = it
                    }
                    canvas.drawRect(0F, 0F, width, height, transPain)
                }
                if (rightEnabled) {
                    transPain.shader = rightGradient ?: LinearGradient(
                        width - fadeSize - rightOffset, 0F, width - rightOffset, 0F,
                        Color.TRANSPARENT,
                        Color.WHITE, Shader.TileMode.CLAMP
                    ).also {
                        rightGradient = it
                    }
                    canvas.drawRect(0F, 0F, width, height, transPain)
                }
                // Composites the faded layer back onto the canvas.
                canvas.restoreToCount(saveCount)
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Top and left gradients do not depend on size, so they are kept.
        bottomGradient = null
        rightGradient = null
    }

    fun setTransWidthDp(widthDp: Float){
        // A new fade width invalidates every cached gradient, so all four are rebuilt on the next
        // draw.
        this.fadeSize = dpToPx(widthDp)
        topGradient = null
        bottomGradient = null
        leftGradient = null
        rightGradient = null
        this.postInvalidate()
    }

    companion object{

        @JvmStatic
        @BindingAdapter("android:el_rightEnabled")
        fun EdgeTransLayout.setRightEnabled(bool: Boolean?){
            // A null value leaves the flag unchanged but still schedules a redraw.
            bool?.also {
                rightEnabled = bool
            }
            postInvalidate()
        }

    }

}
