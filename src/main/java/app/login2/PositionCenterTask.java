/*
 * Finds the RecyclerView item view bound at an adapter position and reports its centre to a
 * callback. When no holder is bound there, the callback gets null at once. Otherwise a
 * CenterPointTask is posted to the item view and reports the point later.
 */
package app.login2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

public final class PositionCenterTask implements Runnable {
    public final RecyclerView recyclerView;
    public final int position;
    public final Function1 callback;
    public final boolean onScreen;

    @Override
    public final void run() {
        RecyclerView recyclerView = this.recyclerView;
        int position = this.position;
        Function1 callback = this.callback;
        boolean onScreen = this.onScreen;
        // Returns null when no view holder is currently bound at this adapter position.
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        View itemView = holder != null ? holder.itemView : null;
        if (itemView == null) {
            // Callers must accept a null point, which arrives synchronously here and
            // asynchronously on the success path.
            callback.invoke(null);
            return;
        }
        itemView.post(new CenterPointTask(onScreen, itemView, callback));
    }

    public PositionCenterTask(RecyclerView recyclerView, int position, Function1 callback, boolean onScreen) {
        this.recyclerView = recyclerView;
        this.position = position;
        this.callback = callback;
        this.onScreen = onScreen;
    }
}
