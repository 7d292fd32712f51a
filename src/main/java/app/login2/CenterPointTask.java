/*
 * Computes a view's centre as a PointF and passes it to a callback, either in screen coordinates
 * or in its parent's coordinate space.
 */
package app.login2;

import android.graphics.PointF;
import android.view.View;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class CenterPointTask implements Runnable {
    /**
     * True selects screen coordinates; false selects coordinates relative to the parent.
     */
    public final boolean onScreen;
    public final View itemView;
    public final Function1 callback;

    @Override
    public final void run() {
        boolean onScreen = this.onScreen;
        View itemView = this.itemView;
        Function1 callback = this.callback;
        // Centre of the view, in screen coordinates or relative to its parent
        Pair<Float, Float> center;
        if (onScreen) {
            int[] location = new int[2];
            itemView.getLocationOnScreen(location);
            // Example: a view 200 px wide whose screen x is 40 gives a centre x of 100 + 40 = 140.
            center = new Pair<>(itemView.getWidth() / 2.0F + location[0], itemView.getHeight() / 2.0F + location[1]);
        } else {
            // getLeft and getTop are offsets within the parent, so this point ignores scrolling
            // and position on screen.
            center = new Pair<>(itemView.getWidth() / 2.0F + itemView.getLeft(), itemView.getHeight() / 2.0F + itemView.getTop());
        }
        // The callback always gets a non-null point here.
        callback.invoke(new PointF(((Number) center.component1()).floatValue(), ((Number) center.component2()).floatValue()));
    }

    public CenterPointTask(boolean onScreen, View itemView, Function1 callback) {
        this.onScreen = onScreen;
        this.itemView = itemView;
        this.callback = callback;
    }
}
