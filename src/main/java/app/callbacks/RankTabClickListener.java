/*
 * Click listener for one tab of the all-rank-list screen. It jumps the pager straight to its fixed
 * position without a smooth scroll.
 */
package app.callbacks;

import android.view.View;

import com.jz.jzdj.databinding.ActivityAllRankListBinding;
import com.jz.jzdj.theatertab.view.AllRankListActivity;

public final class RankTabClickListener implements View.OnClickListener {
    public final AllRankListActivity activity;
    /**
     * Page index for this tab; it must be a valid pager position.
     */
    public final int position;

    public RankTabClickListener(AllRankListActivity allRankListActivity, int i) {
        this.activity = allRankListActivity;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AllRankListActivity allRankListActivity = this.activity;
        int i = this.position;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(allRankListActivity, "this$0");
        allRankListActivity.getBinding().viewPager.setCurrentItem(i, false);
    }
}
