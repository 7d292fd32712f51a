/*
 * Handles a tap on a hot-list item by opening the play-detail screen for the item's theater and
 * then reporting a cover-click event. The item's list position goes into the route's extra
 * parameters. The event's own parameters come from a HotTop10ItemParams built from the same item
 * and fragment.
 */
package com.jz.jzdj.ui.fragment;

import android.view.View;

import com.jz.jzdj.data.vm.HotListItemVM;
import com.jz.jzdj.log.ActionType;
import com.jz.jzdj.log.EventTracker;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;

import app.log.PageSourceTracker;

public final class HotListItemClickListener implements View.OnClickListener {
    public final HotVideoListFragment fragment;
    public final HotListItemVM item;

    public HotListItemClickListener(HotListItemVM hotListItemVM, HotVideoListFragment hotVideoListFragment) {
        this.item = hotListItemVM;
        this.fragment = hotVideoListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HotListItemVM hotListItemVM = this.item;
        HotVideoListFragment hotVideoListFragment = this.fragment;

        int initialPosition = ShortVideoActivity2.initialPosition;
        EventTracker.ParamMap params = new EventTracker.ParamMap();
        // The position is converted to a string and stored next to the "position" label. These
        // route parameters are separate from the event parameters built below.
        params.putValue(String.valueOf(hotListItemVM.getPosition()), "position");
        ShortVideoActivity2.PlayDetailRouter.routeToPlayDetail(hotListItemVM.getTheaterParentId(), 34, hotListItemVM.getTopName(), String.valueOf(hotListItemVM.getMaterialId()), hotListItemVM.getNum(), 0, false, params, null);

        // The page source is read at click time and passed to report together with the click
        // action type.
        String pageSource = PageSourceTracker.getPageSource("");
        HotTop10ItemParams callback = new HotTop10ItemParams(hotListItemVM, hotVideoListFragment);
        EventTracker.report("page_rank_rank_theater_cover_click", pageSource, ActionType.EVENT_TYPE_CLICK, callback);
    }
}
