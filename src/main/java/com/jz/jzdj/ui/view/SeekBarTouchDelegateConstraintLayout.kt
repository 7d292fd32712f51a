/*
 * Layout that lets a horizontal swipe in its bottom 140dp band drive a SeekBar tagged
 * "seek_bar_with_delegate", even when the finger is not on that SeekBar. dispatchTouchEvent picks
 * the SeekBar on ACTION_DOWN, records the start point and sets SharedFlags.visibilityLiveData,
 * then clears both on UP or CANCEL. onInterceptTouchEvent takes over the gesture once a move is
 * clearly horizontal, and onTouchEvent then forwards every event to the chosen SeekBar.
 */
package com.jz.jzdj.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import app.filing.SharedFlags
import com.jz.jzdj.log.expose.ExposeEventHelper
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sqrt
import utils.dpToPxInt

/**
 * 区域触摸代理布局：拦截特定区域的触摸事件，并转发给对应的 [SeekBar]。
 */
class SeekBarTouchDelegateConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    /**
     * 底部触发拖动的区域（底部 140dp 的高度）。
     */
    private val rectSeekBarTouchLazy = lazy {
        // Lazy, so the band is computed from the size at the first ACTION_DOWN and is not
        // recomputed if the layout later resizes.
        Rect(0, height - dpToPxInt(140), width, height)
    }

    private val rectSeekBarTouch by rectSeekBarTouchLazy

    /**
     * 当前被选中接管触摸事件的 SeekBar。
     */
    private var activeSeekBar: SeekBar? = null

    /**
     * 触摸事件开始时的坐标，用于计算滑动角度。
     */
    private val lastTouchPoint = Point(-1, -1)

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val rawX = ev.rawX.toInt()
        val rawY = ev.rawY.toInt()
        val currentTouchPoint = Point(rawX, rawY)

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // Cleared on every down so a SeekBar picked for an earlier gesture never receives
                // this one; only a tagged SeekBar that passes the exposure check is kept.
                activeSeekBar = null
                if (rectSeekBarTouch.contains(currentTouchPoint.x, currentTouchPoint.y)) {
                    val target = findViewWithTag<SeekBar>("seek_bar_with_delegate")
                    activeSeekBar =
                        target?.takeIf { ExposeEventHelper.ExposureChecker.isExposed(it, 1f, null, null, null) }

                    activeSeekBar?.let {
                        SharedFlags.visibilityLiveData.value = true
                    }
                    lastTouchPoint.set(rawX, rawY)
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // 手指抬起时发送外部标记
                lastTouchPoint.set(-1, -1)
                // LiveData.value must be set on the main thread, which is where touch dispatch
                // runs.
                SharedFlags.visibilityLiveData.value = false
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 根据滑动轨迹判定是否允许拦截。
     *
     * 如果已选中 SeekBar 且实际滑动轨迹呈“横向”倾向，则返回 true 拦截事件，
     * 使 SeekBar 获得后续事件。
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val rawX = ev.rawX.toInt()
        val rawY = ev.rawY.toInt()
        // Example: a move of 40 px across and 4 px down passes (40 > 32) and intercepts once 40.2
        // px exceeds 5dp in pixels; 40 across and 6 down fails because 40 is not above 48.
        val shouldIntercept =
            !(ev.action != MotionEvent.ACTION_MOVE || activeSeekBar == null) && (abs(rawX - lastTouchPoint.x).let { deltX ->
                abs(rawY - lastTouchPoint.y).let { deltY ->
                    // 计算滑动的直线长度
                    val distance =
                        sqrt((deltX.toDouble().pow(2) + deltY.toDouble().pow(2)).toDouble())
                    // 如果水平位移是垂直位移的8倍且位移超过阈值，判定为拖动 SeekBar
                    (deltX > deltY * 8) && (distance > dpToPxInt(5))
                }
            })
        return shouldIntercept || super.onInterceptTouchEvent(ev)
    }

    /**
     * 代理事件执行。
     * 将手指滑动指令转发给捕获到的 activeSeekBar，实现拖动效果。
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Returns true for every event, consuming it here even when no SeekBar was picked.
        activeSeekBar?.onTouchEvent(ev)
        return true
    }

}
