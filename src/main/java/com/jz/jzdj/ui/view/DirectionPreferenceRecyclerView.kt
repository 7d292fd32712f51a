package com.jz.jzdj.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * A list that keeps only the drags along its own scroll direction: a drag mostly across it is left
 * to the parent (a pager, say), a drag along it is not taken by the parent.
 */
class DirectionPreferenceRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    private var downX = 0f
    private var downY = 0f

    /**
     * Set by an inner list when it is touched: for the rest of that gesture a cross drag is not
     * handed to the parent either. Cleared when the gesture ends.
     */
    var lockParentDisallowIntercept = false

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val handled = super.dispatchTouchEvent(ev)
        if (ev.actionMasked == MotionEvent.ACTION_UP || ev.actionMasked == MotionEvent.ACTION_CANCEL) {
            lockParentDisallowIntercept = false
        }
        return handled
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
                parent?.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val acrossIsHorizontal = abs(e.x - downX) > abs(e.y - downY)
                val scrollsHorizontally = layoutManager?.canScrollHorizontally() == true
                if (acrossIsHorizontal != scrollsHorizontally && !lockParentDisallowIntercept) {
                    parent?.requestDisallowInterceptTouchEvent(false)
                    return false
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }
}
