/*
 * Provides a load-more footer for SmartRefreshLayout that plays a Lottie animation while loading
 * and switches to a no-more-data view once the list is exhausted. The constructor picks one of
 * three no-more-data views from the inflated layout and hides it, and setNoMoreData then shows
 * exactly one of the two views. While the user drags, onMoving moves the animation to the drag
 * fraction, onStartAnimator replays it from frame zero for the load, and onFinish pauses it. The
 * layout drives all of this through the RefreshFooter interface, and the footer keeps no state
 * beyond its two views.
 */
package com.jz.jzdj.ui.srl

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.airbnb.lottie.LottieAnimationView
import com.jz.dldj.R
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * isHistory is checked before isBlack, so passing both as true selects the history variant; null
 * for either counts as false.
 */
class CommonLoadMoreFooter @JvmOverloads constructor(
    context: Context,
    isBlack: Boolean? = false,
    isHistory: Boolean? = false,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs), RefreshFooter {

    private val animationView: LottieAnimationView
    private val noMoreDataView: View

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.main_loadmore_footer, this, true)
        animationView = findViewById(R.id.la_image)
        noMoreDataView = when {
            isHistory == true -> {
                findViewById(R.id.no_more_data_history_footer)
            }

            isBlack == true -> {
                findViewById(R.id.no_more_data_black_footer)
            }

            else -> {
                findViewById(R.id.no_more_data_footer)
            }
        }
        // Hidden at start; it stays hidden until setNoMoreData(true) is called.
        noMoreDataView.isVisible = false
    }

    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        if (noMoreData) {
            noMoreDataView.isVisible = true
            animationView.isVisible = false
        } else {
            noMoreDataView.isVisible = false
            animationView.isVisible = true
        }
        // Returning true tells the layout that this footer shows the no-more-data state itself.
        return true
    }

    @SuppressLint("RestrictedApi")
    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        animationView.setProgress(0f)
        animationView.playAnimation()
    }

    override fun getSpinnerStyle(): SpinnerStyle = SpinnerStyle.FixedFront
    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        when (newState) {
            RefreshState.None,
            RefreshState.PullDownToRefresh -> {
                animationView.setProgress(0f)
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
        // Only finger drags move the animation; during the layout's own rebound the frame stays
        // where the drag left it.
        if (isDragging) {
            animationView.setProgress(percent)
        }
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) =
        Unit

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        animationView.pauseAnimation()
        // The layout waits this many milliseconds after loading ends before closing the footer.
        return 200
    }

    override fun onHorizontalDrag(percent: Float, offset: Int, maxOffset: Int) = Unit

    override fun isSupportHorizontalDrag(): Boolean = false

    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean = false

    override fun getView(): View = this

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) = Unit

    override fun setPrimaryColors(vararg colors: Int) = Unit
}
