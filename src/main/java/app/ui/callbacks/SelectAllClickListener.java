/*
 * Toggles select-all on the history list. The activity's allSelected flag decides the direction,
 * and the label, the flag and every adapter item's checked state are all switched to the opposite.
 * The label therefore names the action the next click will perform, not the current state.
 */
package app.ui.callbacks;

import android.view.View;

import com.drake.brv.BindingAdapter;
import com.jz.jzdj.databinding.ActivityMineHistoryBinding;
import com.jz.jzdj.ui.activity.MineHistoryActivity;

public final class SelectAllClickListener implements View.OnClickListener {
    public final MineHistoryActivity activity;
    public final BindingAdapter adapter;

    public SelectAllClickListener(BindingAdapter bindingAdapter, MineHistoryActivity mineHistoryActivity) {
        this.activity = mineHistoryActivity;
        this.adapter = bindingAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MineHistoryActivity activity = this.activity;
        BindingAdapter adapter = this.adapter;
        if (activity.getAllSelected()) {
            // "Select all"
            activity.getBinding().tvSelectAll.setText("\u5168\u9009");
            activity.setAllSelected(false);
            adapter.checkedAll(false);
        } else {
            // "Deselect all"
            activity.getBinding().tvSelectAll.setText("\u53d6\u6d88\u5168\u9009");
            activity.setAllSelected(true);
            adapter.checkedAll(true);
        }
    }
}
