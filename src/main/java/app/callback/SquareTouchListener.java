/*
 * Touch listener for the square fragment's list: on a down (0) or move (2) action it sets the
 * list's lock so the parent may not intercept the gesture. It always returns false, so the event
 * is never consumed and the list still handles it as usual.
 */
package app.callback;

import android.view.MotionEvent;
import android.view.View;

import com.jz.jzdj.databinding.FragmentSquareBinding;
import com.jz.jzdj.findtab.view.SquareFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SquareTouchListener implements View.OnTouchListener {
    public final SquareFragment fragment;

    public SquareTouchListener(SquareFragment this$0) {
        this.fragment = this$0;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        SquareFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        int actionMasked = event.getAction();
        // Keep the parent from intercepting while the finger is down or moving
        if (actionMasked == 0 || actionMasked == 2) {
            this$0.getBinding().rv.setLockParentDisallowIntercept(true);
        }
        // Returning false leaves the event to the list's own handling.
        return false;
    }
}
