/*
 * Click listener that hands every click to the record activity's static onViewClick, passing the
 * activity it was built for; the clicked view is not passed on.
 */
package app.ui.callbacks;

import android.view.View;

import com.jz.jzdj.ui.activity.FreeKBRecordActivity;

public final class FreeKBRecordClickListener implements View.OnClickListener {
    public final FreeKBRecordActivity activity;

    public FreeKBRecordClickListener(FreeKBRecordActivity freeKBRecordActivity) {
        this.activity = freeKBRecordActivity;
    }

    @Override
    public final void onClick(View view) {
        FreeKBRecordActivity.onViewClick(this.activity);
    }
}
