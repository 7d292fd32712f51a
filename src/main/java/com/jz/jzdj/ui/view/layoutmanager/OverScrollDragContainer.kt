/*
 * Gives a horizontal RecyclerView child an elastic pull past its first or last item: while the
 * list is being dragged at an edge, finger motion shifts it sideways with growing resistance, and
 * on release it animates back to its resting position. All work happens in dispatchTouchEvent,
 * which runs before the children see the event and then passes it on unchanged. A down event picks
 * the first RecyclerView child and hooks a scroll listener that sets the dragging flag, move
 * events apply the offset only while that flag is set, and up or cancel starts the return
 * animation, which the next down event stops.
 */
package com.jz.jzdj.ui.view.layoutmanager

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import utils.dpToPxInt
import kotlin.math.abs

@SuppressLint("ClickableViewAccessibility")
class OverScrollDragContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    companion object {
        private const val DEFAULT_STATE = 0

    }

    /**
     * Resistance constant in pixels: the bigger the current offset compared with this value, the
     * smaller the share of each finger move that is applied.
     */
    private val dragResistance: Float = 40.dpToPxInt().toFloat()
    private var dragging = false
    private var resetAnimator: ViewPropertyAnimator? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Raw screen position of the previous touch event, used to get a per-event horizontal delta;
     * (-1, -1) marks no gesture in progress.
     */
    private val lastTouch = Point(-1, -1)

    init {
        // Turning off clipping lets the translated list draw outside this container's bounds
        // instead of being cut off at its edge.
        clipChildren = false
        clipToPadding = false
    }

    private fun setRv(view: RecyclerView?) {
        // Returning early for the same list keeps a second scroll listener from being added on
        // every down event.
        if (recyclerView == view) {
            return
        }
        recyclerView = view
        view?.let {
            it.overScrollMode = OVER_SCROLL_NEVER
        }
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    // State 0 is RecyclerView's idle state; the settling state leaves the flag
                    // unchanged.
                    DEFAULT_STATE -> {
                        dragging = false
                    }

                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        dragging = true
                    }
                }
            }
        })

    }


    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val x = ev.rawX.toInt()
        val y = ev.rawY.toInt()
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // The list is looked up again on each down event, so a RecyclerView child added or
                // swapped later is picked up.
                val rv = children.firstNotNullOfOrNull {
                    it as? RecyclerView
                }
                setRv(rv)
                lastTouch.set(x, y)
                // Stops a return animation still running from the last release, so the new gesture
                // starts from the current offset.
                resetAnimator?.cancel()
                resetAnimator = null
            }

            MotionEvent.ACTION_MOVE -> {
                if (dragging) {
                    recyclerView?.let { rv ->
                        var atStart = false
                        var atEnd = false

                        val layoutManager = rv.layoutManager

                        if (layoutManager is LinearLayoutManager &&
                            layoutManager.orientation == LinearLayoutManager.HORIZONTAL
                        ) {
                            atStart = layoutManager.findFirstCompletelyVisibleItemPosition() == 0
                            atEnd =
                                layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1
                        }
                        // GridLayoutManager extends LinearLayoutManager, so for a grid both this
                        // and the previous block run and reach the same result.
                        if (layoutManager is GridLayoutManager &&
                            layoutManager.orientation == GridLayoutManager.HORIZONTAL
                        ) {
                            atStart = layoutManager.findFirstCompletelyVisibleItemPosition() == 0
                            atEnd =
                                layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1

                        }
                        if (layoutManager is StaggeredGridLayoutManager &&
                            layoutManager.orientation == StaggeredGridLayoutManager.HORIZONTAL
                        ) {
                            // With several spans, the list counts as at an edge when any span
                            // shows that edge item fully.
                            atStart =
                                layoutManager.findFirstCompletelyVisibleItemPositions(null)
                                    .any { it == 0 }
                            atEnd =
                                layoutManager.findLastCompletelyVisibleItemPositions(null)
                                    .any { it == layoutManager.itemCount - 1 }
                        }
                        val dx = x - lastTouch.x
                        // Drag direction reversed: move back toward zero first
                        if (rv.translationX != 0f && rv.translationX * dx < 0) {
                            // Example: offset 30 and dx -10 leave offset 20; dx -40 would
                            // overshoot zero, so the offset is set to exactly 0.
                            if (abs(dx) < abs(rv.translationX)) {
                                rv.translationX += dx
                            } else {
                                rv.translationX = 0f
                            }
                        }
                        // Example: with a resistance of 120 px and an offset of 120 px, a 10 px
                        // move adds only 10 * 120 / 240 = 5 px; at offset 0 the full 10 px is
                        // applied.
                        val targetDx = dx * (dragResistance / (dragResistance + abs(rv.translationX)))


                        // Pulling right grows the offset only at the start edge or while already
                        // offset right; asking ancestors not to intercept keeps an enclosing
                        // scroller from taking over the gesture.
                        if ((atStart || rv.translationX > 0) && dx > 0) {
                            rv.translationX += targetDx
                            (parent as? ViewGroup)?.requestDisallowInterceptTouchEvent(true)
                        }
                        if ((atEnd || rv.translationX < 0) && dx < 0) {
                            rv.translationX += targetDx
                            (parent as? ViewGroup)?.requestDisallowInterceptTouchEvent(true)
                        }

                    }
                }
                // Updated on every move, even when no offset is applied, so the next delta covers
                // only that one event.
                lastTouch.set(x, y)
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                lastTouch.set(-1, -1)
                // Keeps the animator so a following down event can cancel it; the end action
                // clears it once the list is back at zero.
                recyclerView?.animate()
                    ?.translationX(0f)
                    ?.setDuration(300)
                    ?.setInterpolator(DecelerateInterpolator())
                    ?.also {
                        resetAnimator = it
                    }
                    ?.withEndAction { resetAnimator = null }
                    ?.start()
            }
        }
        // The event still goes to the children, so the list keeps scrolling and receiving clicks
        // as usual.
        return super.dispatchTouchEvent(ev)
    }

}
