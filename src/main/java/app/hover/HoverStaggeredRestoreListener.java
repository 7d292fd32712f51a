/*
 * Restores one scroll position: on the next global layout it scrolls the staggered grid layout
 * manager to the position held in j with offset k, then resets both fields.
 */
package app.hover;

import android.view.ViewTreeObserver;

import com.drake.brv.layoutmanager.HoverStaggeredGridLayoutManager;

/**
 * Applies the layout manager's pending scroll position once after the next layout pass, then
 * detaches itself.
 */
public final class HoverStaggeredRestoreListener implements ViewTreeObserver.OnGlobalLayoutListener
{
    public final HoverStaggeredGridLayoutManager layoutManager;
    public final ViewTreeObserver observer;

    public HoverStaggeredRestoreListener(HoverStaggeredGridLayoutManager layoutManager, ViewTreeObserver observer)
    {
        this.layoutManager = layoutManager;
        this.observer = observer;
    }

    @Override
    public final void onGlobalLayout()
    {
        // Unregistering first keeps this a single-use callback whether or not a position is
        // applied.
        this.observer.removeOnGlobalLayoutListener(this);
        int pendingPosition = this.layoutManager.j;
        if(pendingPosition == -1)
        {
            return;
        }
        this.layoutManager.scrollToPositionWithOffset(pendingPosition, this.layoutManager.k);
        // j returns to -1, the value checked above, and k returns to Integer.MIN_VALUE, so nothing
        // is scrolled again.
        this.layoutManager.j = -1;
        this.layoutManager.k = -2147483648;
    }
}
