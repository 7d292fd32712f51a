/*
 * Provides a pull-to-refresh header for SmartRefreshLayout with a Lottie animation and a status
 * line. onStateChanged sets the status text for each refresh phase. onMoving moves the animation
 * with the drag and slides the header along the list's top edge. onStartAnimator plays the
 * animation from its start while refreshing, and onFinish pauses it and shows the finished text.
 * onInitialized hides the header so nothing shows before the first pull.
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
import com.airbnb.lottie.LottieAnimationView
import com.jz.dldj.R
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

class CommonRefreshHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), RefreshHeader {

    private val animationView: LottieAnimationView
    private val statusText: TextView

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.refresh_header_main, this, true)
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
        // States not listed here, including RefreshFinish, leave the text unchanged, so the text
        // set in onFinish is not overwritten until the state returns to None or PullDownToRefresh.
        when (newState) {
            RefreshState.None,
            RefreshState.PullDownToRefresh -> {
                statusText.text = "下拉刷新"
                animationView.setProgress(0f)
            }

            RefreshState.Refreshing -> {
                statusText.text = "加载中..."
            }

            RefreshState.ReleaseToRefresh -> {
                statusText.text = "释放刷新"
            }

            else -> {

            }
        }
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int,
    ) {
        if (isDragging) {
            animationView.setProgress(percent)
        }
        // The layout puts a FixedFront header at its top, in front of the list: it rides on the
        // list's top edge instead, so it shows only while pulled or refreshing.
        translationY = (offset - height).toFloat()
        isInvisible = offset <= 0
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        statusText.text = "已刷新"
        animationView.pauseAnimation()
        // The layout waits this many milliseconds, with the finished text showing, before closing
        // the header.
        return 200
    }

    override fun onHorizontalDrag(percent: Float, offset: Int, maxOffset: Int) = Unit

    override fun isSupportHorizontalDrag(): Boolean = false

    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean = false

    override fun getView(): View = this

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
        // Stays hidden until an onMoving call with a positive offset shows it.
        isInvisible = true
    }

    override fun setPrimaryColors(vararg colors: Int) = Unit
}
