/*
 * Restores one scroll position: on the next global layout it scrolls the grid layout manager to
 * the position held in j with offset k, then resets both fields.
 */
package app.hover;

import android.view.ViewTreeObserver;

import com.drake.brv.layoutmanager.HoverGridLayoutManager;

/**
 * Applies the layout manager's pending scroll position once after the next layout pass, then
 * detaches itself.
 */
public final class HoverGridRestoreListener implements ViewTreeObserver.OnGlobalLayoutListener
{
    public final HoverGridLayoutManager layoutManager;
    public final ViewTreeObserver observer;

    public HoverGridRestoreListener(HoverGridLayoutManager layoutManager, ViewTreeObserver observer)
    {
        this.layoutManager = layoutManager;
        this.observer = observer;
    }

    @Override
    public final void onGlobalLayout()
    {
        // Unregistering first makes the callback one-shot, even when it returns early with nothing
        // to apply.
        this.observer.removeOnGlobalLayoutListener(this);
        int pendingPosition = this.layoutManager.j;
        if(pendingPosition == -1)
        {
            return;
        }
        this.layoutManager.scrollToPositionWithOffset(pendingPosition, this.layoutManager.k);
        // Resetting to -1 makes any later pass return early instead of scrolling to the same
        // position again.
        this.layoutManager.j = -1;
        this.layoutManager.k = -2147483648;
    }
}
