/*
 * Long-click listener that returns true, so every long press counts as handled.
 */
package app.filing;

import android.view.View;

public final class ConsumeLongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View v) {
        return true;
    }
}
