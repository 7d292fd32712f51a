/*
 * Handles a tap on a cover in a ranking list. It reports page_rank_cover_click with the item's
 * report block, then opens ShortVideoActivity2 for the item's id. The params sent along mix the
 * item's own fields with the parent tab id and title read from the fragment's view model, which
 * must be an AllRankListCommonViewModel. item is held as an Object and cast where it is used.
 */
package com.jz.jzdj.findtab.view;

import android.view.View;

import com.jz.jzdj.log.ActionType;
import com.jz.jzdj.log.EventTracker;
import com.jz.jzdj.theatertab.view.TheaterItemReportBlock;
import com.jz.jzdj.theatertab.model.AllRankListTheaterItemVM;
import com.jz.jzdj.theatertab.viewmodel.AllRankListCommonViewModel;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;
import com.lib.base_module.baseUI.BaseViewModelFragment;

import app.theater.model.RankTypeParser;

public final class RankCoverClickListener implements View.OnClickListener {
    public final Object item;
    public final FindRankingListFragment fragment;

    public RankCoverClickListener(Object obj, FindRankingListFragment findRankingListFragment) {
        this.item = obj;
        this.fragment = findRankingListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object item = this.item;
        BaseViewModelFragment fragment = this.fragment;
        // The report block takes the item as AllRankListTheaterItemVM, so any other item throws
        // ClassCastException before anything is reported.
        TheaterItemReportBlock reportBlock = new TheaterItemReportBlock((AllRankListTheaterItemVM) item);
        EventTracker.report("page_rank_cover_click", "page_rank", ActionType.EVENT_TYPE_CLICK, reportBlock);
        AllRankListTheaterItemVM allRankListTheaterItemVM = (AllRankListTheaterItemVM) item;
        int itemId = allRankListTheaterItemVM.getId();
        EventTracker.ParamMap paramMap = new EventTracker.ParamMap();
        // Both parent tab values come through the same cast chain, so a view model of another type
        // throws ClassCastException.
        paramMap.putValue(((AllRankListCommonViewModel) fragment.getViewModel()).getPageVm().getParentTabVm().getId(), "top_classification_id");
        paramMap.putValue(((AllRankListCommonViewModel) fragment.getViewModel()).getPageVm().getParentTabVm().getTitle(), "top_classification_name");
        // The rank name is turned into a rank id by RankTypeParser and sent under the key "rank
        // id", with a space.
        paramMap.putValue(RankTypeParser.INSTANCE.parseRankType(allRankListTheaterItemVM.getRankName()), "rank id");
        Integer subTabId = allRankListTheaterItemVM.getSubTabId();
        // With no sub-tab the classification_id key is left out. A sub-tab id of 7 is sent as the
        // string "7".
        if (subTabId != null) {
            paramMap.putValue(String.valueOf(subTabId.intValue()), "classification_id");
        }
        ShortVideoActivity2.start(itemId, 63, null, null, 0, 0, false, paramMap, null);
    }
}
