/*
 * Handles the result of an activity launched from the income screen. On RESULT_OK the pager jumps
 * without animation to index 1, the second page since pager indices start at 0. Any other result
 * code, such as a cancel, leaves the page unchanged.
 */
package app.ui.callbacks;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.jz.jzdj.databinding.ActivityMineIncomeBinding;
import com.jz.jzdj.ui.activity.MineIncomeActivity;

public final class MineIncomeResultCallback implements ActivityResultCallback {
    public final MineIncomeActivity activity;

    public MineIncomeResultCallback(MineIncomeActivity mineIncomeActivity) {
        this.activity = mineIncomeActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        MineIncomeActivity activity = this.activity;
        ActivityResult result = (ActivityResult) obj;
        if (result.getResultCode() == Activity.RESULT_OK) {
            activity.getBinding().pager.setCurrentItem(1, false);
        }
    }
}
