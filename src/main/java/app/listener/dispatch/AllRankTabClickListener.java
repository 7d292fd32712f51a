/*
 * Click handler tied to one tab position of the all-rank list screen; a click moves the screen's
 * view pager to that page.
 */
package app.listener.dispatch;

import android.view.View;

import com.jz.jzdj.databinding.ActivityAllRankListBinding;
import com.jz.jzdj.theatertab.view.AllRankListActivity;

public final class AllRankTabClickListener implements View.OnClickListener {

	public final com.jz.jzdj.theatertab.view.AllRankListActivity activity;
	public final int position;

	public AllRankTabClickListener(com.jz.jzdj.theatertab.view.AllRankListActivity activity, int position) {
		this.activity = activity;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		// false switches to the page without the smooth-scroll animation.
		this.activity.getBinding().viewPager.setCurrentItem(this.position, false);
	}
}
