/*
 * Splits the screen between a draggable header (first child) and a RecyclerView (second child)
 * that fills the space below it. ViewDragHelper moves the header vertically between a 50dp
 * collapsed top and a half-screen expanded top. Every position change resizes the list to fill the
 * remaining height. On release the header settles to whichever stop is nearer, and computeScroll
 * drives that settle frame by frame. onInterceptTouchEvent decides on each move whether the drag
 * belongs to the header or to the list, using the list's at-top state, which is refreshed on each
 * touch down and each scroll.
 */
package com.jz.jzdj.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.customview.widget.ViewDragHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class DragRecyclerContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    lateinit var dragView : View
    lateinit var recyclerView: RecyclerView

    inner class DragCallback : ViewDragHelper.Callback(){

        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            // Only the header can be captured, so touches that start on the list are never dragged
            // by the helper.
            return child == dragView
        }

        override fun clampViewPositionVertical(
            child: View,
            top: Int,
            dy: Int
        ): Int {
            // Keeps the header's top between the collapsed and expanded stops. For example, with
            // density 3 and a 2400px screen, any top is clamped to 150..1200.
            return top.coerceIn(dragViewCollapseHeight, dragViewExpandHeight)
        }

        override fun onViewPositionChanged(
            changedView: View,
            left: Int,
            top: Int,
            dx: Int,
            dy: Int
        ) {
            super.onViewPositionChanged(changedView, left, top, dx, dy)
            // The list's height follows the header: at top 150 in a 2400px container it asks for
            // 2250px, and requestLayout applies the change.
            recyclerView.layoutParams.height = height - top
            recyclerView.top = top
            recyclerView.requestLayout()
        }

        override fun onViewReleased(
            releasedChild: View,
            xvel: Float,
            yvel: Float
        ) {
            super.onViewReleased(releasedChild, xvel, yvel)
            val top = releasedChild.top
            // This is the midpoint between the two stops. With 150 and 1200 it is 675, so a
            // release at 700 settles at 1200 and a release at 600 settles at 150. Fling velocity
            // is not used.
            val topThreshold = (dragViewCollapseHeight + dragViewExpandHeight) / 2
            val finalTop = if (top > topThreshold) {
                dragViewExpandHeight
            } else {
                dragViewCollapseHeight
            }
            dragHelper.settleCapturedViewAt(releasedChild.left, finalTop)
            // Starts the settle animation, which computeScroll then advances.
            invalidate()
        }
    }

    private val dragHelper = ViewDragHelper.create(
        this,
        1.0f,
        DragCallback()
    )

    // 按下时的触摸 Y 坐标，用于计算移动距离
    private var lastTouchY : Float = 0f

    private val dragViewExpandHeight by lazy {
        resources.displayMetrics.heightPixels / 2
    }

    private val dragViewCollapseHeight by lazy {
        (resources.displayMetrics.density * 50f + 0.5f).toInt()
    }

    override fun computeScroll() {
        super.computeScroll()
        // continueSettling moves the header one step, and invalidate keeps frames coming until it
        // returns false.
        if(dragHelper.continueSettling(true)){
            invalidate()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Expects at least two children in this order. A second child that is not a RecyclerView
        // throws ClassCastException here.
        dragView = getChildAt(0)
        recyclerView = getChildAt(1) as RecyclerView
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)
                updateRecyclerAtTop()
            }
        })
    }

    private var recyclerAtTop = true

    fun updateRecyclerAtTop(){
        val lm = recyclerView.layoutManager
        // The elvis operator binds tighter than ==, so this is true only when item 0 is fully
        // visible. A layout manager that is not a LinearLayoutManager yields -1, so the result is
        // false.
        recyclerAtTop = (lm as? LinearLayoutManager?)?.findFirstCompletelyVisibleItemPosition() ?: -1 == 0
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val movedY = ev.y
        when(ev.action){
            MotionEvent.ACTION_DOWN -> {
                lastTouchY = movedY
                updateRecyclerAtTop()
            }
            MotionEvent.ACTION_MOVE -> {
                val movedMove = movedY - lastTouchY
                val isExpand = dragView.top == dragViewExpandHeight
                val isCollapse = dragView.top == dragViewCollapseHeight
                // At the expanded stop, an upward move lets the helper decide. At the collapsed
                // stop, only a downward move with the list at its first item can be taken. Any
                // other move, including one with the header between stops, returns false so the
                // list scrolls.
                return if(isExpand && movedMove < 0){
                    dragHelper.shouldInterceptTouchEvent(ev)
                }else if(isCollapse && recyclerAtTop){
                    movedMove > 0 && dragHelper.shouldInterceptTouchEvent(ev)
                }else{
                    false
                }

            }
        }
        // DOWN and every non-move action still reach the helper, so it records the gesture start
        // before a later move can be intercepted.
        return dragHelper.shouldInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        dragHelper.processTouchEvent(event)
        // Returning true keeps the rest of an intercepted gesture coming to this view.
        return true
    }

    override fun onLayout(
        changed: Boolean,
        l: Int,
        t: Int,
        r: Int,
        b: Int
    ) {
        // The header keeps its current top (the expand height on first layout), and the list fills
        // the space below it.
        val top = if (dragView.isLaidOut) dragView.top else dragViewExpandHeight
        dragView.layout(0, top, width, top + dragView.measuredHeight)
        recyclerView.layout(0, top, width, height)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The header is always measured exactly the expand height tall. The list gets the
        // container height minus that, floored at 0.
        dragView.measure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(dragViewExpandHeight, MeasureSpec.EXACTLY)
        )
        recyclerView.measure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec((measuredHeight - dragViewExpandHeight).coerceAtLeast(0), MeasureSpec.EXACTLY)
        )
    }

}
