/*
 * A vertical LinearLayoutManager that pages one item at a time through a FastPagerSnapHelper,
 * reports page events to viewPagerListener, and can swallow scrolls in blocked directions.
 * Attaching to the window hooks up both the snap helper and the child attach listener. The first
 * attached child triggers onInitComplete. A detached child triggers onPageRelease, with the
 * direction taken from the sign of the last delta. When scrolling goes idle, onPageSelected
 * reports the snapped page. scrollVerticallyBy tracks scrollOffset since the last settle and uses
 * it, while interceptEnabled is on, to decide whether to block; interceptScroll fires at most once
 * every 2 seconds.
 */
package com.jz.jzdj.ui.tiktok

import pager.PageChangeListener
import pager.PageChangeListener2
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class StopDownAbleViewPagerLayoutManager(context: Context?) : LinearLayoutManager(context,
    RecyclerView.VERTICAL,false) {
    //垂直方向累计的偏移量。
    private var scrollOffset = 0
    /**
     * The last delta passed to scrollVerticallyBy or scrollHorizontallyBy. Only its sign is read:
     * zero or positive reports true to onPageRelease.
     */
    private var lastScrollDelta = 0

    var viewPagerListener: PageChangeListener? = null
    /**
     * stopOnDown and stopOnUp have an effect only while interceptEnabled is true. stopOnDown
     * blocks positive dy, and stopOnUp blocks negative dy.
     */
    var stopOnDown = false
    var stopOnUp = false
    var interceptEnabled = false
    var snapEnabled = true
    /** Whether a finger is down on the page; the host activity sets it from dispatchTouchEvent. */
    var isTouching = false

    var overScrollCallback: (() -> Unit)? = null

    /**
     * Timestamp used to throttle interceptScroll to once per 2000 ms.
     */
    private var lastInterceptTime = 0L
    var interceptScroll: () -> Unit = {}

    
    private var snapHelper: FastPagerSnapHelper? = FastPagerSnapHelper(
        maxScrollMs = 100,
        millisecondsPerInch = 100f
    )

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        // Snapping is bound to whichever RecyclerView this manager is attached to.
        snapHelper!!.attachToRecyclerView(view)
        // Removing the listener before adding it keeps a reattach from registering it twice.
        view.removeOnChildAttachStateChangeListener(mChildAttachStateChangeListener)
        view.addOnChildAttachStateChangeListener(mChildAttachStateChangeListener)
    }
    private val mChildAttachStateChangeListener = object: RecyclerView.OnChildAttachStateChangeListener{

        override fun onChildViewAttachedToWindow(view: View) {
            // This fires whenever an attach leaves childCount at exactly 1, which is normally the
            // first page being laid out.
            if (viewPagerListener!=null && childCount == 1) {
                viewPagerListener!!.onInitComplete()
            }
        }

        override fun onChildViewDetachedFromWindow(view: View) {
            if(lastScrollDelta >=0){
                viewPagerListener?.onPageRelease(getPosition(view), true)
            }else{
                viewPagerListener?.onPageRelease(getPosition(view), false)
            }
        }

    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        //自行添加其他初始化方案
    }

    override fun onScrollStateChanged(state: Int) {
        when (state) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                // With no children, findSnapView returns null and nothing is reported.
                snapHelper!!.findSnapView(this)?.let {
                    val position = getPosition(it)
                    if(position != itemCount - 1){
                    }
                    // The offset is reset so that block checks measure from the page that just
                    // settled.
                    scrollOffset = 0
                    viewPagerListener?.onPageSelected(position,position == itemCount - 1)
                }
            }
        }
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        lastScrollDelta = dx
        return super.scrollHorizontallyBy(dx, recycler, state)
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        if (snapEnabled) {
            // When no snap view exists the position falls back to 0. The last argument is true
            // when scrolling is not being intercepted.
            val position = snapHelper!!.findSnapView(this)?.let { getPosition(it) } ?: 0
            (viewPagerListener as? PageChangeListener2)?.onScrolling(position, dy, !interceptEnabled)
        }

        val consumed: Int
        val handledByIntercept = if (!interceptEnabled) {
            lastScrollDelta = dy
            consumed = super.scrollVerticallyBy(dy, recycler, state)
            scrollOffset += consumed
            false
        } else {
            // Example: with stopOnDown, scrollOffset 0 and dy 30, the result is 30 > 0, so the
            // scroll is blocked. With scrollOffset −50 and dy 30, the result is −20, so moving
            // back toward the settled page is allowed.
            val blockDown = stopOnDown && dy > 0 && scrollOffset + dy > 0
            val blockUp = stopOnUp && dy < 0 && scrollOffset + dy < 0
            // 双向同时屏蔽时，所有滑动一律拦截
            val blockBoth = stopOnDown && stopOnUp

            if (blockBoth) {
                if ((System.currentTimeMillis()-lastInterceptTime)>=2000) {
                    lastInterceptTime = System.currentTimeMillis()
                    interceptScroll()
                }
                // Reporting all of dy as consumed leaves no remainder, while the content does not
                // move.
                consumed = dy
                true
            } else if (!blockDown && !blockUp) {
                lastScrollDelta = dy
                consumed = super.scrollVerticallyBy(dy, recycler, state)
                scrollOffset += consumed
                false
            } else {
                if ((System.currentTimeMillis()-lastInterceptTime)>=2000) {
                    lastInterceptTime = System.currentTimeMillis()
                    interceptScroll()
                }
                consumed = dy
                true
            }
        }

        if (!handledByIntercept) {
            // Example: dy 40 with only 10 consumed at the list end leaves 30, which triggers
            // overScrollCallback. A negative remainder at the top is ignored.
            val pendingDelta = dy - consumed
            if (pendingDelta > 0) {
                overScrollCallback?.invoke()
            }
        }

        return consumed
    }

    override fun startSmoothScroll(smoothScroller: RecyclerView.SmoothScroller) {
        super.startSmoothScroll(smoothScroller)
        val target = smoothScroller.targetPosition
        // A targetPosition of −1 (RecyclerView.NO_POSITION) means no target was set, so no start
        // is reported.
        if (target == -1) {
            return
        }
        viewPagerListener?.onSmoothScrollStart(target)
    }

}
