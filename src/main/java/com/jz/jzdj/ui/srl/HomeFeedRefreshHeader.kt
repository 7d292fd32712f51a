/*
 * Provides the home feed's pull-to-refresh header, which fades in and slides with the pull and
 * reports drag progress to an optional DragListener. onMoving passes the drag fraction to the
 * listener and the Lottie animation, then sets alpha and translationY from that fraction.
 * onStateChanged resets the header on None and hides the status text while refreshing. The
 * listener receives onDrag(0, true) when refreshing starts and onDrag(0, false) when the header
 * returns to None.
 */
package com.jz.jzdj.ui.srl

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.log2.dpToPxInt
import com.airbnb.lottie.LottieAnimationView
import com.jz.dldj.R
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

class HomeFeedRefreshHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), RefreshHeader {

    fun interface DragListener {
        fun onDrag(fraction: Float, isRefreshing: Boolean)
    }

    /**
     * Set by the host; when it is null, drag progress is not reported.
     */
    var dragListener: DragListener? = null

    private val animationView: LottieAnimationView
    private val statusText: TextView

    init {
        // Starts fully transparent; onMoving raises alpha only after 30% of the pull.
        alpha = 0f
        LayoutInflater.from(context)
            .inflate(R.layout.refresh_header_home_feed, this, true)
        animationView = findViewById(R.id.la_image)
        statusText = findViewById(R.id.text)
    }

    override fun getSpinnerStyle(): SpinnerStyle = SpinnerStyle.FixedFront
    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) =
        Unit

    @SuppressLint("RestrictedApi")
    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        animationView.setProgress(0f)
        animationView.playAnimation()
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        when (newState) {
            RefreshState.None -> {
                alpha = 0f
                statusText.isVisible = true
                animationView.setProgress(0f)
                dragListener?.onDrag(0f, false)
            }

            RefreshState.Refreshing -> {
                // isInvisible hides the text but keeps its space in the layout, and the None state
                // makes it visible again.
                statusText.isInvisible = true
                dragListener?.onDrag(0f, true)
            }

            else -> Unit
        }
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int,
    ) {
        // The listener and the animation follow only finger drags and keep their last values
        // during the layout's rebound, while the alpha and translationY below still change on
        // every move.
        if (isDragging) {
            dragListener?.onDrag(percent, false)
            animationView.setProgress(percent)
        }
        val contentHeight = dpToPxInt(4)
        // Hidden below 30% of the pull, fades in up to 50%, then slides down with the pull
        when {
            percent < 0.3f -> {
                alpha = 0f
                translationY = (height - contentHeight).toFloat()
            }

            percent >= 0.3f && percent <= 0.5f -> {
                // The factor maps 0.3..0.5 onto 0..1, so percent 0.4 gives 0.1 * 5 = 0.5.
                alpha = (percent - 0.3f) * 5.0000005f
                translationY = (height - contentHeight).toFloat()
            }

            percent > 0.5f -> {
                alpha = 1F
                // minOf caps the slide at percent 1. With height 200 and a 4dp content height of
                // 12px, percent 0.75 gives 188 + 0.25 * 2 * 12 = 194, and any percent of 1 or more
                // gives 200.
                translationY = (height - contentHeight + (minOf(percent, 1F) - 0.5F) * 2f * contentHeight).toFloat()
            }
        }
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        animationView.pauseAnimation()
        // The layout waits this many milliseconds after refreshing ends before closing the header.
        return 200
    }

    override fun onHorizontalDrag(percent: Float, offset: Int, maxOffset: Int) = Unit

    override fun isSupportHorizontalDrag(): Boolean = false

    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean = false

    override fun getView(): View = this

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) = Unit

    override fun setPrimaryColors(vararg colors: Int) = Unit
}
