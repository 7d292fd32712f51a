/*
 * Handles a click on a theater cover inside a theme block of the three-column list: it reports a
 * page_theater_theme_cover_click event and opens play detail with sid 4, carrying the theme id and
 * a 1-based position. The theme, the theater and the view holder are kept. The position is read
 * from the holder when the click is handled, so it follows the holder's model position at click
 * time rather than at binding. The static onThemeCoverClick makes the same route with report
 * params built by the caller.
 */
package com.jz.jzdj.theatertab.view;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.drake.brv.BindingAdapter;
import com.jz.jzdj.log.ActionType;
import com.jz.jzdj.log.EventTracker;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;

import app.log.PageSourceTracker;
import app.theater.model.TabListNormalTheaterItemVM;
import app.theater.model.TabListThemeVM;

public final class ThemeCoverClickListener implements View.OnClickListener {
    public final TabListNormalTheaterItemVM itemVM;
    public final TheaterSubListNormal3cFragment fragment;
    public final TabListThemeVM item;
    /**
     * Kept instead of a position so that getModelPosition is read at click time.
     */
    public final BindingAdapter.BindingViewHolder viewHolder;

    public ThemeCoverClickListener(BindingAdapter.BindingViewHolder viewHolder, TabListNormalTheaterItemVM itemVM, TabListThemeVM item, TheaterSubListNormal3cFragment fragment) {
        this.itemVM = itemVM;
        this.fragment = fragment;
        this.item = item;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        TabListNormalTheaterItemVM itemVM = this.itemVM;
        TheaterSubListNormal3cFragment fragment = this.fragment;
        TabListThemeVM item = this.item;
        BindingAdapter.BindingViewHolder viewHolder = this.viewHolder;
        EventTracker.report("page_theater_theme_cover_click", PageSourceTracker.getPageSource(""), ActionType.EVENT_TYPE_CLICK, p -> {
                    fragment.addClassificationParams(p);
                    // theme_id comes from the theme block, while theater_id and element_id come
                    // from the clicked theater.
                    p.putValue(item.getThemeId(), "theme_id");
                    p.putValue(itemVM.getId(), "theater_id");
                    // An int here and a String in the route params below; both add one, e.g. model
                    // position 2 is reported as 3.
                    p.putValue(viewHolder.getModelPosition() + 1, "position");
                    p.putValue("click", "action");
                    p.putValue("theme", "block");
                    p.putValue("theater", "element_type");
                    p.putValue(itemVM.getId(), "element_id");
                    return Unit.INSTANCE;
                });
        // onThemeCoverClick passes the same literal 4, so keep the two equal.
        int sid = 4;
        int id = itemVM.getId();
        EventTracker.ParamMap params = new EventTracker.ParamMap();
        fragment.addClassificationParams(params);
        // The route gets the theme id as a String, while the event puts the raw value.
        params.putValue(String.valueOf(item.getThemeId()), "theme_id");
        // One is added to viewHolder.getModelPosition(), e.g. 0 is reported as "1".
        params.putValue(String.valueOf(viewHolder.getModelPosition() + 1), "position");
        ShortVideoActivity2.PlayDetailRouter.routeToPlayDetail(
                id, sid, null, null, 0, 0,
                false, params, null);
    }

    /**
     * The same click with the report params given by the caller: the event carries [params],
     * then play detail opens for the theater with its theme id and 1-based position.
     */
    public static void onThemeCoverClick(BindingAdapter.BindingViewHolder viewHolder, TabListNormalTheaterItemVM itemVM,
            TabListThemeVM item, TheaterSubListNormal3cFragment fragment, Function1<? super EventTracker.ParamMap, Unit> params) {
        // The caller's params make up the whole event, so theme_id, theater_id and the position
        // must come from the caller.
        EventTracker.report("page_theater_theme_cover_click", PageSourceTracker.getPageSource(""), ActionType.EVENT_TYPE_CLICK, params);
        EventTracker.ParamMap routeParams = new EventTracker.ParamMap();
        fragment.addClassificationParams(routeParams);
        routeParams.putValue(String.valueOf(item.getThemeId()), "theme_id");
        // The same 1-based position as in onClick, computed from the holder at call time.
        routeParams.putValue(String.valueOf(viewHolder.getModelPosition() + 1), "position");
        ShortVideoActivity2.PlayDetailRouter.routeToPlayDetail(
                itemVM.getId(), 4, null, null, 0, 0,
                false, routeParams, null);
    }
}
