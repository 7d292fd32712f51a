/*
 * Turns app bar scroll offsets into state on the all-rank list screen's view model. The scroll
 * fraction, from 0 to 1, sets a collapsed flag and the title's alpha.
 */
package app.listener.dispatch;

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.jz.jzdj.theatertab.view.AllRankListActivity;
import com.jz.jzdj.theatertab.viewmodel.AllRankListViewModel;

public final class AllRankAppBarListener implements AppBarLayout.OnOffsetChangedListener {
	public final com.jz.jzdj.theatertab.view.AllRankListActivity activity;

	public AllRankAppBarListener(com.jz.jzdj.theatertab.view.AllRankListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
		int offset = Math.abs(verticalOffset);
		int totalScrollRange = appBarLayout.getTotalScrollRange();
		float range = totalScrollRange;
		// Scrolling up gives negative offsets, so the absolute value is used. A zero scroll range
		// yields 0 rather than dividing by zero; for example, offset 150 of range 300 gives 0.5.
		float progress = range > 0.0F ? offset / range : 0.0F;
		AllRankListViewModel viewModel = (AllRankListViewModel) this.activity.getViewModel();
		// True only when fully scrolled, so a bar with no scroll range is never collapsed.
		boolean collapsed = range > 0.0F && totalScrollRange == offset;
		viewModel.collapsedDelegate.setValue(viewModel, AllRankListViewModel.$$delegatedProperties[0], collapsed);
		MutableLiveData<Float> titleAlpha = ((AllRankListViewModel) this.activity.getViewModel()).headerState.titleAlpha;
		// reaches full alpha at half the scroll range
		float doubled = progress * 2;
		// For example, progress 0.3 gives alpha 0.6, and 0.7 gives 1.4, which is clamped to 1.
		titleAlpha.setValue(doubled > 1.0F ? 1.0F : doubled);
	}
}
