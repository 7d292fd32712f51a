/*
 * Turns app bar scroll offsets on the all-rank-list screen into two view model values: a collapsed
 * flag and a progress value from 0 to 1. The progress doubles the collapse fraction, so it reaches
 * 1 when the bar is half collapsed.
 */
package app.callbacks;

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.jz.jzdj.theatertab.view.AllRankListActivity;
import com.jz.jzdj.theatertab.viewmodel.AllRankListViewModel;

public final class AllRankListOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final AllRankListActivity activity;

    public AllRankListOffsetListener(AllRankListActivity allRankListActivity) {
        this.activity = allRankListActivity;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        AllRankListActivity allRankListActivity = this.activity;
        int i2 = AllRankListActivity.defaultTab;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(allRankListActivity, "this$0");
        // The offset is negative while the bar collapses, so its absolute value gives the distance
        // scrolled.
        int absOffset = Math.abs(i);
        int totalScrollRange = appBarLayout.getTotalScrollRange();
        float range = totalScrollRange;
        // When the scroll range is zero, the fraction is 0 and no division by zero happens.
        float f = range > 0.0f ? absOffset / range : 0.0f;
        AllRankListViewModel allRankListViewModel = allRankListActivity.getViewModel();
        // the app bar counts as collapsed once it is scrolled all the way
        boolean z = range > 0.0f && totalScrollRange == absOffset;
        allRankListViewModel.setAppBarCollapsed(z);
        MutableLiveData<Float> mutableLiveData = allRankListActivity.getViewModel().getAppBarState().getProgress();
        // Worked example: with a range of 400, an offset of -100 gives 0.25 and a progress of 0.5,
        // while -300 gives 0.75 and a progress of 1.5, which is capped to 1.0.
        float f2 = f * 2;
        if (f2 > 1.0f) {
            f2 = 1.0f;
        }
        mutableLiveData.setValue(Float.valueOf(f2));
    }
}
