/*
 * Each click moves the income screen's pager straight to the tab index fixed at construction, with
 * smooth scrolling off; since the clicked view is ignored, each tab needs its own listener
 * instance.
 */
package app.ui.callbacks;

import android.view.View;

import com.jz.jzdj.databinding.ActivityMineIncomeBinding;
import com.jz.jzdj.ui.activity.MineIncomeActivity;

public final class MineIncomeTabClickListener implements View.OnClickListener {
    public final MineIncomeActivity activity;
    public final int tabIndex;

    public MineIncomeTabClickListener(MineIncomeActivity mineIncomeActivity, int i) {
        this.activity = mineIncomeActivity;
        this.tabIndex = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MineIncomeActivity activity = this.activity;
        int tabIndex = this.tabIndex;
        activity.getBinding().pager.setCurrentItem(tabIndex, false);
    }
}
