/*
 * Handles clicks on a theater cover title and on operation items in the three-column theater
 * sub-list; each click first reports a click event through EventTracker and then navigates. A
 * cover click opens play detail through ShortVideoActivity2.PlayDetailRouter with sid 5, the
 * fragment's classification params and the item's list position. An operation click follows the
 * item's scheme. The instance onClick builds its report params itself, while the two static
 * methods take them from the caller.
 */
package com.jz.jzdj.theatertab.view;

import android.view.View;

import com.jz.jzdj.log.ActionType;
import com.jz.jzdj.log.EventTracker;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;

import app.log.PageSourceTracker;
import app.theater.model.TabListNormalTheaterItemVM;
import app.theater.model.TabListOperationItemVM;
import com.lib.base_module.router.RouterJumpKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CoverTitleClickListener implements View.OnClickListener {
    /**
     * Held as Object and cast to TabListNormalTheaterItemVM on each click, so any other type
     * throws ClassCastException.
     */
    public final Object item;
    public final TheaterSubListNormal3cFragment fragment;

    public CoverTitleClickListener(TheaterSubListNormal3cFragment fragment, Object item) {
        this.item = item;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Object item = this.item;
        TheaterSubListNormal3cFragment fragment = this.fragment;
        // The params cast the item, so a wrong item type throws before anything is sent.
        EventTracker.report("page_theater_cover_title_click", PageSourceTracker.getPageSource(""), ActionType.EVENT_TYPE_CLICK, p -> {
                    TabListNormalTheaterItemVM m = (TabListNormalTheaterItemVM) item;
                    fragment.addClassificationParams(p);
                    // putValue takes the value first and the key second throughout.
                    p.putValue(m.getId(), "theater_id");
                    p.putValue(m.getPosition(), "position");
                    p.putValue("click", "action");
                    p.putValue(PageSourceTracker.getPageSource(""), "page");
                    p.putValue("theater", "element_type");
                    p.putValue(m.getId(), "element_id");
                    // A null show id leaves the show_id key out of the event rather than sending
                    // null.
                    if (m.getShowId() != null) {
                        p.putValue(m.getShowId(), "show_id");
                    }
                    return kotlin.Unit.INSTANCE;
                });
        // Passed as the second routeToPlayDetail argument. onCoverTitleClick passes the same
        // literal 5, so change both together.
        int sid = 5;
        TabListNormalTheaterItemVM itemVM = (TabListNormalTheaterItemVM) item;
        int id = itemVM.getId();
        String showId = itemVM.getShowId();
        // A new map, separate from the event's params, so the route gets only the classification
        // and position, not the event fields.
        EventTracker.ParamMap params = new EventTracker.ParamMap();
        fragment.addClassificationParams(params);
        // Position is sent here as a String, while the event puts the raw getPosition value.
        params.putValue(String.valueOf(itemVM.getPosition()), "position");
        // The two zeros and false are passed as they stand. showId goes last, so a null show id
        // reaches the router as null.
        ShortVideoActivity2.PlayDetailRouter.routeToPlayDetail(
                id, sid, null, null, 0, 0,
                false, params, showId);
    }

    /**
     * The same click with the report params given by the caller: the event carries [params],
     * then play detail opens for the item with its classification and position.
     */
    public static void onCoverTitleClick(TheaterSubListNormal3cFragment fragment, Object item,
            Function1<? super EventTracker.ParamMap, Unit> params) {
        // The caller's params alone make up the event, so any field that onClick adds itself, such
        // as theater_id or show_id, must be supplied by the caller.
        EventTracker.report("page_theater_cover_title_click", PageSourceTracker.getPageSource(""), ActionType.EVENT_TYPE_CLICK, params);
        // The cast runs after the report, so an item of the wrong type still sends the event
        // before throwing.
        TabListNormalTheaterItemVM itemVM = (TabListNormalTheaterItemVM) item;
        EventTracker.ParamMap routeParams = new EventTracker.ParamMap();
        fragment.addClassificationParams(routeParams);
        routeParams.putValue(String.valueOf(itemVM.getPosition()), "position");
        ShortVideoActivity2.PlayDetailRouter.routeToPlayDetail(
                itemVM.getId(), 5, null, null, 0, 0,
                false, routeParams, itemVM.getShowId());
    }

    /**
     * A click on an operation item of the three-column list: reports it with [params], then
     * opens the item's scheme (request code 25). A null scheme only reports.
     */
    public static void onNormal3cOperationClick(TheaterSubListNormal3cFragment fragment, TabListOperationItemVM item,
            Function1<? super EventTracker.ParamMap, Unit> params) {
        EventTracker.report("page_theater-operation-click", PageSourceTracker.getPageSource(""), ActionType.EVENT_TYPE_CLICK, params);
        if (item.getScheme() != null) {
            // requireContext throws IllegalStateException if the fragment is not attached to a
            // context.
            RouterJumpKt.routerBy(item.getScheme(), fragment.requireContext(), null, 25);
        }
    }
}
