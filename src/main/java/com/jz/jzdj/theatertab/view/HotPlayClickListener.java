/*
 * Handles a click on a hot-play item in the three-column list with a top section: it reports a
 * page_vip_hot_play_click event and then opens play detail for the item. Both the event and the
 * route use the item's last exposed position rather than a list position, and both get the
 * fragment's classification params.
 */
package com.jz.jzdj.theatertab.view;

import android.view.View;

import com.jz.jzdj.log.ActionType;
import com.jz.jzdj.log.EventTracker;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;

import app.log.PageSourceTracker;
import app.theater.model.TabListNormal3cWithTopItemVM;

public final class HotPlayClickListener implements View.OnClickListener {
    /**
     * Cast to TabListNormal3cWithTopItemVM on each click, so any other type throws
     * ClassCastException.
     */
    public final Object item;
    public final TheaterSubListNormal3cWithTopFragment fragment;

    public HotPlayClickListener(TheaterSubListNormal3cWithTopFragment fragment, Object item) {
        this.item = item;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Object item = this.item;
        TheaterSubListNormal3cWithTopFragment fragment = this.fragment;
        EventTracker.report("page_vip_hot_play_click", PageSourceTracker.getPageSource(""), ActionType.EVENT_TYPE_CLICK, p -> {
                    // The click carries the same fields as the hot-play show event.
                    TabListNormal3cWithTopItemVM m = (TabListNormal3cWithTopItemVM) item;
                    p.putValue("click", "action");
                    p.putValue(m.getId(), "theater_parent_id");
                    // Boolean.TRUE.equals treats a null isVipTheater as false, so such items are
                    // reported as free.
                    p.putValue(Boolean.TRUE.equals(m.isVipTheater()) ? "vip" : "free", "theater_identifier");
                    p.putValue(m.getLastExposePosition(), "position");
                    if (m.getShowId() != null) {
                        p.putValue(m.getShowId(), "show_id");
                    }
                    // Here the classification params are added after the item fields, the reverse
                    // of the route map below.
                    fragment.addClassificationParams(p);
                    return kotlin.Unit.INSTANCE;
                });
        // 56 is also the sid used by PriorityPlayClickListener.
        int sid = 56;
        TabListNormal3cWithTopItemVM itemVM = (TabListNormal3cWithTopItemVM) item;
        int id = itemVM.getId();
        String showId = itemVM.getShowId();
        EventTracker.ParamMap params = new EventTracker.ParamMap();
        fragment.addClassificationParams(params);
        // Sent as a String, while the event carries the raw value.
        params.putValue(String.valueOf(itemVM.getLastExposePosition()), "position");
        ShortVideoActivity2.PlayDetailRouter.routeToPlayDetail(
                id, sid, null, null, 0, 0,
                false, params, showId);
    }
}
