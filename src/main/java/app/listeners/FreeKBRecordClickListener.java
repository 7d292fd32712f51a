/*
 * Forwards any click to the static FreeKBRecordActivity.onViewClick with the activity captured at
 * construction. The clicked view is ignored.
 */
package app.listeners;

import android.view.View;

import com.jz.jzdj.ui.activity.FreeKBRecordActivity;

final public class FreeKBRecordClickListener implements View.OnClickListener {
    public final FreeKBRecordActivity activity;

    public FreeKBRecordClickListener(FreeKBRecordActivity freeKBRecordActivity) {
        this.activity = freeKBRecordActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FreeKBRecordActivity.onViewClick(this.activity);
    }
}
