/*
 * Handles a click on a theater in the one-column sub-list by reporting the same rank-list click
 * event as TheaterRankClickListener, then opening play detail with sid 49 and the fragment's
 * classification params.
 */
package com.jz.jzdj.theatertab.view;

import android.view.View;

import com.jz.jzdj.log.ActionType;
import com.jz.jzdj.log.EventTracker;
import com.jz.jzdj.theatertab.model.AllRankListTheaterItemVM;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;

import app.log.PageSourceTracker;

public final class TheaterSubListNormalClickListener implements View.OnClickListener {
    public final Object item;
    public final TheaterSubListNormal1cFragment fragment;

    public TheaterSubListNormalClickListener(TheaterSubListNormal1cFragment fragment, Object item) {
        this.item = item;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Object item = this.item;
        // The 1c fragment is held in a TheaterSubListBaseFragment variable, since only
        // addClassificationParams is called on it.
        TheaterSubListBaseFragment fragment = this.fragment;
        // Items must be AllRankListTheaterItemVM, or the cast throws before anything is reported.
        AllRankListTheaterItemVM itemVM = (AllRankListTheaterItemVM) item;
        EventTracker.report("page_rank_list-theater-click", PageSourceTracker.getPageSource(""), ActionType.EVENT_TYPE_CLICK, new TheaterItemReportBlock(itemVM));
        int sid = 49;
        int id = itemVM.getId();
        EventTracker.ParamMap params = new EventTracker.ParamMap();
        fragment.addClassificationParams(params);
        // Neither a position nor a show id is passed, unlike the three-column listeners.
        ShortVideoActivity2.PlayDetailRouter.routeToPlayDetail(
                id, sid, null, null, 0, 0,
                false, params, null);
    }
}
