/*
 * Handles a tap on a first-level tab on the ranking page. For a holder that is still bound, it
 * reports page_rank_tab_click, moves the fragment's view pager to the holder's position without
 * smooth scrolling, and then marks that position as selected through updatePrimaryTabSelection.
 * The pager page and the tab list share one index, so the tab at adapter position 2 shows pager
 * page 2.
 */
package com.jz.jzdj.findtab.view;

import android.view.View;

import com.drake.brv.BindingAdapter;
import com.jz.jzdj.databinding.FragmentFindRankingBinding;
import com.jz.jzdj.log.ActionType;
import com.jz.jzdj.log.EventTracker;
import com.jz.jzdj.theatertab.model.AllRankListTabVM;

import findrank.FindRankPrimaryTabVM;

public final class RankTabClickListener implements View.OnClickListener {
    public final BindingAdapter.BindingViewHolder holder;
    public final FindRankingFragment rankingFragment;
    public final FindRankPrimaryTabVM item;

    public RankTabClickListener(BindingAdapter.BindingViewHolder bindingViewHolder, FindRankingFragment findRankingFragment, FindRankPrimaryTabVM findRankPrimaryTabVm) {
        this.holder = bindingViewHolder;
        this.rankingFragment = findRankingFragment;
        this.item = findRankPrimaryTabVm;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BindingAdapter.BindingViewHolder holder = this.holder;
        FindRankingFragment rankingFragment = this.rankingFragment;
        FindRankPrimaryTabVM item = this.item;
        // ignore clicks on a holder that is no longer bound
        if (holder.getBindingAdapterPosition() != -1) {
            // The tab view model comes from the item captured when the listener was built, not
            // from the current position.
            AllRankListTabVM tabVm = item.getTabVm();
            // The tapped first-level tab goes with the click, under the keys the rank pages use.
            kotlin.jvm.functions.Function1<EventTracker.ParamMap, kotlin.Unit> findRankingFragment$reportRankTabClick$1 = params -> {
                params.putValue("click", "action");
                params.putValue(tabVm.getId(), "top_classification_id");
                params.putValue(tabVm.getTitle(), "top_classification_name");
                return kotlin.Unit.INSTANCE;
            };
            EventTracker.report("page_rank_tab_click", "page_rank", ActionType.EVENT_TYPE_CLICK, findRankingFragment$reportRankTabClick$1);
            // setCurrentItem with false jumps straight to the page instead of animating.
            rankingFragment.getBinding().viewPager.setCurrentItem(holder.getBindingAdapterPosition(), false);
            // Runs after the pager move and reuses the same adapter position, so the highlighted
            // tab and the shown page stay in step.
            rankingFragment.updatePrimaryTabSelection(holder.getBindingAdapterPosition(), true);
        }
    }
}
