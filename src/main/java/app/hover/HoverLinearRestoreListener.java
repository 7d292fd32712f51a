/*
 * Restores one scroll position: on the next global layout it scrolls the linear layout manager to
 * the position held in j with offset k, then resets both fields.
 */
package app.hover;

import android.view.ViewTreeObserver;

import com.drake.brv.layoutmanager.HoverLinearLayoutManager;

/**
 * Applies the layout manager's pending scroll position once after the next layout pass, then
 * detaches itself.
 */
public final class HoverLinearRestoreListener implements ViewTreeObserver.OnGlobalLayoutListener
{
    public final HoverLinearLayoutManager layoutManager;
    public final ViewTreeObserver observer;

    public HoverLinearRestoreListener(HoverLinearLayoutManager layoutManager, ViewTreeObserver observer)
    {
        this.layoutManager = layoutManager;
        this.observer = observer;
    }

    @Override
    public final void onGlobalLayout()
    {
        // Removing the listener before anything else means it runs once, including the early
        // return when j is -1.
        this.observer.removeOnGlobalLayoutListener(this);
        int pendingPosition = this.layoutManager.j;
        if(pendingPosition == -1)
        {
            return;
        }
        this.layoutManager.scrollToPositionWithOffset(pendingPosition, this.layoutManager.k);
        // After the reset, the -1 check above stops the same position from being applied twice.
        this.layoutManager.j = -1;
        this.layoutManager.k = -2147483648;
    }
}
