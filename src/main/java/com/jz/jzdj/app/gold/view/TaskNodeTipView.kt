/*
 * Shows a tip bubble made of a rounded text label and an arrow image, laid out by a direction read
 * from XML. The init block reads the direction and arrow margin before the lazy arrowView is first
 * used, because the arrow's size, image and margin depend on them. setTip colors a keyword inside
 * the tip, shows the view and hides it again after three seconds. Detaching hides it and cancels
 * any pending hide.
 */
package com.jz.jzdj.app.gold.view

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.jz.jzdj.R
import com.lib.common.ext.getMainScope
import ext.ViewExt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.dpToPxInt

class TaskNodeTipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    /**
     * Built on first addView: the label wraps its width, is 30dp tall and has 8dp horizontal
     * padding.
     */
    private val textView by lazy {
        AppCompatTextView(context).apply {
            layoutParams = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                30.dpToPxInt()
            )
            setPadding(8.dpToPxInt(), 0, 8.dpToPxInt(), 0)
            setBackgroundResource(com.jz.dldj.R.color.black_60)
            setTextColor(Color.WHITE)
            textSize = 12f
            ViewExt.setRoundCorner(this, 4f)
            gravity = Gravity.CENTER
        }
    }
    private val arrowView by lazy {
        AppCompatImageView(context).apply {
            // LEFT and RIGHT use an 8x16dp side arrow. Every other direction uses a 10x6dp bottom
            // arrow, moved by arrowMarginStart.
            val (layoutParams, drawableId) = when (tipDirection) {
                Gravity.LEFT, Gravity.RIGHT -> LayoutParams(
                    8.dpToPxInt(),
                    16.dpToPxInt()
                ) to com.jz.dldj.R.mipmap.ic_tip_arrow_right
                else -> LayoutParams(
                    10.dpToPxInt(),
                    6.dpToPxInt()
                ).apply { marginStart = arrowMarginStart } to com.jz.dldj.R.mipmap.ic_tip_arrow_bottom
            }
            setLayoutParams(layoutParams)
            setImageResource(drawableId)
        }
    }
    private val highlightColor by lazy { highlightColorValue() }
    /**
     * Defaults to RIGHT when the attribute is absent.
     */
    private var tipDirection = Gravity.RIGHT
    private var arrowMarginStart = 0
    private var hideJob: Job? = null

    init {
        attrs?.let { attrs ->
            context.obtainStyledAttributes(attrs, R.styleable.TaskNodeTipView).also {
                // Reads indexes 0 and 1 of the styleable array, which must match the order of its
                // declared attributes.
                tipDirection = it.getInt(0, tipDirection)
                arrowMarginStart = it.getDimensionPixelSize(1, 0)
            }.recycle()
        }
        // The layout preview shows a fixed sample tip with the arrow on the right.
        if (isInEditMode) {
            orientation = HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            textView.text = "再干n次事情+888金币"
            addView(textView)
            addView(arrowView)
        } else {
            // Only the horizontal branch also centers children vertically, so TOP and BOTTOM stack
            // without that gravity.
            orientation =
                if (tipDirection == Gravity.TOP || tipDirection == Gravity.BOTTOM) {
                    VERTICAL
                } else {
                    gravity = Gravity.CENTER_VERTICAL
                    HORIZONTAL
                }
            // LEFT and TOP place a 180-degree-rotated arrow before the text, while RIGHT and
            // BOTTOM place the text first. Any other value adds no children at all.
            when (tipDirection) {
                Gravity.LEFT -> {
                    arrowView.rotation = 180f
                    addView(arrowView)
                    addView(textView)
                }

                Gravity.RIGHT -> {
                    addView(textView)
                    addView(arrowView)
                }

                Gravity.TOP -> {
                    arrowView.rotation = 180f
                    addView(arrowView)
                    addView(textView)
                }

                Gravity.BOTTOM -> {
                    addView(textView)
                    addView(arrowView)
                }
            }
        }
    }

    fun setTip(tip: String, keyword: String) {
        // An empty tip or keyword, or a keyword missing from the tip, sets plain text and returns.
        // In that case the view is not shown and the hide timer is not restarted.
        if (tip.isEmpty() || keyword.isEmpty()) {
            textView.text = tip
            return
        }
        val index = tip.indexOf(keyword)
        if (index == -1) {
            textView.text = tip
            return
        }
        textView.text = SpannedString(SpannableStringBuilder().apply {
            append(tip)
            setSpan(
                ForegroundColorSpan(highlightColor),
                index,
                index + keyword.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        })
        ViewExt.setVisible(this, true)
        // Cancelling the pending hide lets repeated calls restart the three-second window.
        hideJob?.cancel()
        // The wait runs off the main thread, and the hide then switches to Main because view
        // changes must run there.
        hideJob = getMainScope().launch(Dispatchers.Default) {
            delay(3000)
            withContext(Dispatchers.Main) {
                ViewExt.setVisible(this@TaskNodeTipView, false)
            }
        }
    }

    override fun onDetachedFromWindow() {
        // The view is hidden so it stays hidden until the next setTip shows it.
        ViewExt.setVisible(this, false)
        super.onDetachedFromWindow()
        // Cancelling the job stops a pending hide from running after the view is detached.
        hideJob?.cancel()
        hideJob = null
    }
}
