/*
 * Maps the ranking page app bar's scroll offset to two values in the fragment's view model, a
 * collapsed flag and a progress value in 0..1, and recomputes both on each offset change.
 */
package app.observers;

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.jz.jzdj.findtab.view.FindRankingFragment;
import com.jz.jzdj.findtab.viewmodel.FindRankingViewModel;

/**
 * FindRankingOffsetListener 监听排行页 AppBarLayout 的偏移量变化，更新折叠状态和折叠进度。
 */
public final class FindRankingOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    /**
     * Only the view model is read through it, on every offset callback.
     */
    public final FindRankingFragment fragment;

    public FindRankingOffsetListener(FindRankingFragment findRankingFragment) {
        this.fragment = findRankingFragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        FindRankingFragment fragment = this.fragment;
        int abs = Math.abs(i);
        int totalScrollRange = appBarLayout.getTotalScrollRange();
        float f = totalScrollRange;
        // Fraction of the range scrolled; a zero range gives 0 rather than dividing by zero.
        float f2 = f > 0.0f ? abs / f : 0.0f;
        FindRankingViewModel viewModel = fragment.getViewModel();
        // Collapsed only when fully scrolled; a zero scroll range never counts as collapsed.
        boolean z = f > 0.0f && totalScrollRange == abs;
        viewModel.setAppBarCollapsed(z);
        MutableLiveData<Float> mutableLiveData = fragment.getViewModel().getAppBarState().getProgress();
        // Doubled, then clamped: range 300 and offset -75 give 0.25, then 0.5, and any offset past
        // half the range gives 1.
        float f3 = f2 * 2;
        mutableLiveData.setValue(Float.valueOf(f3 > 1.0f ? 1.0f : f3));
    }
}
