/*
 * A click switches the income activity's pager to the tab index fixed at construction.
 */
package app.listeners;

import android.view.View;

import com.jz.jzdj.databinding.ActivityMineIncomeBinding;
import com.jz.jzdj.ui.activity.MineIncomeActivity;

public final class TabClickListener implements View.OnClickListener {
    public final MineIncomeActivity activity;

    public final int index;

    public TabClickListener(MineIncomeActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        MineIncomeActivity activity = this.activity;
        int index = this.index;
        // Passing false jumps straight to the page without a smooth-scroll animation.
        activity.getBinding().pager.setCurrentItem(index, false);
    }
}
