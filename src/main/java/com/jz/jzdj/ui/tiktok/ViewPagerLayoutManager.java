/*
 * Turns a vertical LinearLayoutManager into a one-page-at-a-time pager and reports page events to
 * an optional PageChangeListener. When the RecyclerView attaches, a FastPagerSnapHelper and a
 * child attach listener are attached with it. The listener is removed again on detach. Both scroll
 * methods record the last scroll delta, whose sign tells the detach callback which way the list
 * was moving. When scrolling goes idle, the snapped page is reported as selected, and smooth
 * scrolls report their target page as soon as they start.
 */
package com.jz.jzdj.ui.tiktok;

import pager.PageChangeListener;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ViewPagerLayoutManager extends LinearLayoutManager {
    /**
     * May be null, and every callback checks it before use, so the manager works with no listener
     * set.
     */
    public PageChangeListener pageListener;
    /**
     * Becomes true when a drag starts and false when scrolling goes idle. Settling leaves it
     * unchanged.
     */
    public boolean isDragging = false;
    public FastPagerSnapHelper snapHelper = new FastPagerSnapHelper(100, 100.0F);
    /**
     * Holds the last dx or dy passed to the scroll methods. In this non-reversed layout, a value
     * of zero or more means movement toward higher adapter positions.
     */
    public int lastScrollDelta;

    public RecyclerView.OnChildAttachStateChangeListener childAttachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        public void onChildViewAttachedToWindow(View view) {
            if (pageListener != null) {
                // The child count is read after the view has attached, so a count of 1 means this
                // is the first page in an empty list.
                if (getChildCount() == 1) {
                    pageListener.onFirstPageAttached();
                }
            }
        }

        public void onChildViewDetachedFromWindow(View view) {
            // A zero delta counts as forward, so a page detached before any scroll is recorded is
            // reported with true.
            if (lastScrollDelta >= 0) {
                if (pageListener != null)
                    pageListener.onPageDetached(getPosition(view), true);
            } else {
                if (pageListener != null)
                    pageListener.onPageDetached(getPosition(view), false);
            }
        }
    };

    public ViewPagerLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // The snap helper attached here is also asked for the snapped view when scrolling goes
        // idle.
        snapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(childAttachListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        // The listener is removed so that a RecyclerView this manager has left no longer calls
        // back into it.
        view.removeOnChildAttachStateChangeListener(childAttachListener);
        super.onDetachedFromWindow(view, recycler);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);

    }

    @Override
    public void onScrollStateChanged(int state) {
        switch (state) {
            case RecyclerView.SCROLL_STATE_IDLE:
                isDragging = false;
                // If the snap helper finds no view to settle on, no selection is reported.
                View snapView = snapHelper.findSnapView(this);
                if (snapView != null) {
                    int position = getPosition(snapView);
                    if (pageListener != null && getChildCount() == 1) {
                        // The flag is true only for the last adapter item. With 10 items, position
                        // 9 gives true and position 8 gives false.
                        pageListener.onPageSelected(position, position == getItemCount() - 1);
                    } else if (pageListener != null) {
                        pageListener.onPageSelected(position, position == getItemCount() - 1);
                    }
                }
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
                isDragging = true;
                break;
            case RecyclerView.SCROLL_STATE_SETTLING:
                break;
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The delta is recorded before super runs, so it keeps the requested direction even when
        // the scroll is clamped at an edge.
        this.lastScrollDelta = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        this.lastScrollDelta = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public void startSmoothScroll(RecyclerView.SmoothScroller smoothScroller) {
        super.startSmoothScroll(smoothScroller);
        // The target is read after super has started the scroller. NO_POSITION means no target was
        // set, and then no target event is sent.
        int target = smoothScroller.getTargetPosition();
        if (target != RecyclerView.NO_POSITION && this.pageListener != null) {
            this.pageListener.onPageTargetSelected(target);
        }
    }
}
