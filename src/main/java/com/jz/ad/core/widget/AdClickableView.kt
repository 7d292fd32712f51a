/*
 * Reports a tap on this container through onClickCallback and leaves taps on interactive children
 * to those children. dispatchTouchEvent records the down position. On up, it fires the callback
 * only if the finger stayed within the touch slop and enableClick finds no close view, action
 * button or clickable descendant under the touch. The touch fields are cleared after every up or
 * cancel.
 */
package com.jz.ad.core.widget

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import com.jz.ad.core.utils.AdLog
import kotlin.math.abs

class AdClickableView : FrameLayout {

    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr)

    private var mHasTouchDown: Boolean = false
    private var mHasTouchMove: Boolean = false
    var onClickCallback: (() -> Unit)? = null
    private var mDownX: Float = 0f
    private var mDownY: Float = 0f

    /**
     * Walks the children depth-first and returns false as soon as any descendant under the touch
     * is a close view, an action button or a view with a click listener. A nested ViewGroup is
     * searched even when the touch lies outside it.
     */
    private fun enableClick(view: ViewGroup, ev: MotionEvent): Boolean {
        val count = view.childCount
        for (i in 0 until count) {
            val child = view.getChildAt(i)
            //判断按下区域是否在closeview内，是的话，返回false
            if (child is AdCloseView && eventInView(child, ev)) {
                return false
            }
            //判断按下区域是否在ad action view内，是的话，返回false
            if (child is AdActionButton && eventInView(child, ev)) {
                return false
            }
            //判断按下区域是否在view内部的有点击内容的view上，是的话，返回false
            if (child.hasOnClickListeners() && eventInView(child, ev)) {
                return false
            }
            //子view为ViewGroup的话，递归判断按下区域是否在其子view内，是的话，返回false
            if (child is ViewGroup && !enableClick(child, ev)) {
                return false
            }
        }
        return true
    }

    private fun eventInView(view: View, ev: MotionEvent): Boolean {
        val loc = IntArray(2)
        view.getLocationInWindow(loc)
        // The bounds are the window position plus the measured size. Under RectF.contains, a point
        // on the left or top edge counts as inside, and one on the right or bottom edge does not.
        val closeArea = RectF(loc[0].toFloat(), loc[1].toFloat(), loc[0].toFloat() + view.measuredWidth, loc[1].toFloat() + view.measuredHeight)
        AdLog.print("closeView loc =$closeArea, rawX=${ev.rawX}, rawY=${ev.rawY}")
        if (closeArea.contains(ev.rawX, ev.rawY)) {
            return true
        }
        return false
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    mHasTouchDown = true
                    mDownX = ev.rawX
                    mDownY = ev.rawY
                }
                MotionEvent.ACTION_MOVE -> {
                    mHasTouchMove = true
                }
                MotionEvent.ACTION_UP -> {
                    val difX = ev.rawX - mDownX
                    val difY = ev.rawY - mDownY
                    AdLog.print("AdClickableView action_up, mHasTouchDown=$mHasTouchDown, mHasTouchMove=$mHasTouchMove,difX=$difX, difY=$difY")
                    // The up position must stay within the touch slop of the down position.
                    // A larger drift means no callback.
                    val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
                    // With a slop of 8, a down at (100, 200) and an up at (105, 206) give
                    // differences of 5 and 6 and can fire the callback, while an up at (110, 200)
                    // gives 10 and does not. mHasTouchDown rejects an up that has no recorded
                    // down.
                    if (mHasTouchDown && abs(difX) <= touchSlop && abs(difY) <= touchSlop) {
                        if (enableClick(this, ev)) {
                            onClickCallback?.invoke()
                        }
                    }
                    mHasTouchDown = false
                    mHasTouchMove = false
                    mDownX = 0f
                    mDownY = 0f
                }
                MotionEvent.ACTION_CANCEL -> {
                    mHasTouchDown = false
                    mHasTouchMove = false
                    mDownX = 0f
                    mDownY = 0f
                }
            }
        }
        // Events are always forwarded, so children still get the whole gesture whether or not the
        // callback ran.
        return super.dispatchTouchEvent(ev)
    }
}
