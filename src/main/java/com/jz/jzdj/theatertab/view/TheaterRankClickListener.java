/*
 * Handles a click on a theater in a rank list: it reports a page_rank_list-theater-click event
 * whose fields are built by TheaterItemReportBlock, then opens play detail for the theater.
 * Instead of the fragment's classification helper, it reads the top classification from the view
 * model's parent tab and adds the item's sub-tab id when one is present.
 */
package com.jz.jzdj.theatertab.view;

import android.view.View;

import com.jz.jzdj.log.ActionType;
import com.jz.jzdj.log.EventTracker;
import com.jz.jzdj.theatertab.model.AllRankListTheaterItemVM;
import com.jz.jzdj.theatertab.viewmodel.AllRankListCommonViewModel;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;

import app.log.PageSourceTracker;

public final class TheaterRankClickListener implements View.OnClickListener {
    public final AllRankListCommonFragment fragment;
    public final Object item;

    /**
     * Takes the item first and the fragment second, the reverse of the other click listeners.
     */
    public TheaterRankClickListener(
            Object item, AllRankListCommonFragment fragment) {
        this.item = item;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Object item = this.item;
        AllRankListCommonFragment fragment = this.fragment;
        // The cast comes before the report, so an item of the wrong type throws before any event
        // is sent.
        AllRankListTheaterItemVM itemVM = (AllRankListTheaterItemVM) item;
        EventTracker.report("page_rank_list-theater-click", PageSourceTracker.getPageSource(""), ActionType.EVENT_TYPE_CLICK, new TheaterItemReportBlock(itemVM));
        // The rank page's tab (pageVm.parentTabVm) carries no VIP flag, so the plain rank source
        // (49) is sent; 63 was the VIP rank source of another version.
        int sid = 49;
        int id = itemVM.getId();
        EventTracker.ParamMap params = new EventTracker.ParamMap();
        // The same view-model chain is walked twice, once for the id and once for the title.
        params.putValue(fragment.getViewModel().getPageVm().getParentTabVm().getId(), "top_classification_id");
        params.putValue(fragment.getViewModel().getPageVm().getParentTabVm().getTitle(), "top_classification_name");
        Integer categoryId = itemVM.getSubTabId();
        // A null sub-tab id leaves classification_id out.
        if (categoryId != null) {
            params.putValue(categoryId, "classification_id");
        }
        // No show id and no position are passed to the router.
        ShortVideoActivity2.PlayDetailRouter.routeToPlayDetail(
                id, sid, null, null, 0, 0,
                false, params, null);
    }
}
