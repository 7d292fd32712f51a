/*
 * Renders the playback-rate tip as a rounded, padded row holding an optional looping animation and
 * a text label. show attaches the view to the given parent once, 115 dp from the top, and on later
 * calls only makes it visible again. In full-speed mode it shows the animation and highlights the
 * rate at the start of the formatted text. Otherwise it shows plain rate text with the animation
 * hidden. hide pauses the animation and hides the view but leaves it attached.
 */
package com.jz.jzdj.app.player.speed

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import app.binding.bindClipRoundRectRadius
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.jz.dldj.R
import com.jz.jzdj.app.player.speed.data.SpeedRate
import ext.dpToPxInt
import ext.gone
import ext.visible

class SpeedTipView(context: Context) : LinearLayout(context) {
    val textView: AppCompatTextView = AppCompatTextView(context)

    /**
     * Although lazy, init reads it through lottie, so it is created during construction.
     */
    val lottieView by lazy(LazyThreadSafetyMode.NONE) { LottieAnimationView(context) }

    val highlightColor by lazy(LazyThreadSafetyMode.NONE) { Color.YELLOW }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        setBackgroundColor(Color.parseColor(""))
        setPadding(dpToPxInt(12), dpToPxInt(10), dpToPxInt(12), dpToPxInt(10))

        lottie.setAnimation(R.raw.speed_changing)
        lottie.repeatCount = LottieDrawable.INFINITE
        addView(lottie, LayoutParams(dpToPxInt(21), dpToPxInt(10)).also { it.marginEnd = dpToPxInt(6) })

        textView.textSize = 14f
        textView.setTextColor(Color.WHITE)
        addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))

        bindClipRoundRectRadius(8f)
    }

    private val highlight get() = highlightColor.toInt()
    private val lottie get() = lottieView

    fun show(parent: ViewGroup, rate: SpeedRate, isFullSpeed: Boolean) {
        // -2 is WRAP_CONTENT. Only the first call attaches the view; after hide it stays attached,
        // so later calls take the visible() branch.
        if (this.parent == null) {
            parent.addView(
                this@SpeedTipView, FrameLayout.LayoutParams(
                    -2,
                    -2
                ).apply {
                    gravity = Gravity.CENTER_HORIZONTAL
                    topMargin = dpToPxInt(115)
                }
            )
        } else {
            visible()
        }

        lottie.visibility = if (isFullSpeed) VISIBLE else GONE

        if (isFullSpeed) {
            // The span covers as many leading characters as the rate's text has, e.g. 3 for a rate
            // of 2.0.
            val text = SpannableString.valueOf(String.format(format, rate.rate.toString()))
            text.setSpan(
                ForegroundColorSpan(highlight),
                0,
                (rate.rate.toString() + "").length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textView.text = text
            lottie.playAnimation()
        } else {
            // No span and no animation in this mode, because the Lottie view was set to GONE
            // above.
            textView.text = "" + rate.rate + ""
        }
    }

    /**
     * Pausing rather than cancelling lets the next full-speed show resume via playAnimation.
     */
    fun hide() {
        lottie.pauseAnimation()
        gone()
    }

    val format = ""
}
