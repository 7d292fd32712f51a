/*
 * Switches the collection screen's pager to the tab index fixed at construction, without scroll
 * animation, but only while the view model's a and b LiveData values are both not TRUE.
 */
package app.ui.callbacks;

import android.view.View;

import com.jz.jzdj.databinding.ActivityMineCollectBinding;
import com.jz.jzdj.ui.activity.MineCollectActivity;
import com.jz.jzdj.ui.viewmodel.MineCollectViewModel;

import java.util.Objects;

public final class MineCollectTabClickListener implements View.OnClickListener {
    public final MineCollectActivity activity;
    public final int tabIndex;

    public MineCollectTabClickListener(MineCollectActivity mineCollectActivity, int i) {
        this.activity = mineCollectActivity;
        this.tabIndex = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MineCollectActivity activity = this.activity;
        int tabIndex = this.tabIndex;
        Object value = activity.getViewModel().a.getValue();
        Boolean isTrue = Boolean.TRUE;
        // The tab only changes while neither flag is set
        if (!Objects.equals(value, isTrue)
                && !Objects.equals(activity.getViewModel().b.getValue(), isTrue)) {
            activity.getBinding().pager.setCurrentItem(tabIndex, false);
        }
    }
}
