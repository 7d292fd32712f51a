/*
 * Handles a tap on a search forecast suggestion. It reports a click event with the suggestion text
 * and any linked item id. When the suggestion carries an id, it opens the play-detail screen for
 * that id, passing route parameters that name the search source and the word.
 */
package com.jz.jzdj.search.view;

import android.view.View;

import com.jz.jzdj.log.ActionType;
import com.jz.jzdj.log.EventTracker;
import com.jz.jzdj.log.EventTracker.ParamMap;
import com.jz.jzdj.search.vm.SearchResultItem;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;

import search.model.SearchForecastVM;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.log.PageSourceTracker;

public final class ForecastSearchClickListener implements View.OnClickListener {
    public final SearchForecastVM state;

    public ForecastSearchClickListener(SearchForecastVM searchForecastVM) {
        this.state = searchForecastVM;
    }

    @Override
    public final void onClick(View v) {
        SearchForecastVM searchForecastVM = this.state;
        // Fails fast if the captured model is null, before any field is read.
        Intrinsics.checkNotNullParameter(searchForecastVM, "$forecastWord");
        // The content is turned into a plain string that is used both in the report and as a route
        // parameter.
        String obj = searchForecastVM.getContent().toString();
        SearchResultItem searchResultItem = searchForecastVM.getTheater_parent_search_data();
        // id stays null when no parent search data is attached. In that case the click is only
        // reported and no navigation happens.
        String id = searchResultItem != null ? searchResultItem.getId() : null;
        PageSourceTracker pageSourceTracker = PageSourceTracker.INSTANCE;
        EventTracker.report("pub_search_key_click", PageSourceTracker.INSTANCE.getPageSource(""), ActionType.EVENT_TYPE_CLICK, new ForecastClickReporter(obj, id));
        if (id != null) {
            // "123" becomes 123. An id that is not a decimal integer, such as "12a", throws
            // NumberFormatException after the event has already been reported.
            int parseInt = Integer.parseInt(id);
            int NO_ID = ShortVideoActivity2.NO_ID;
            SearchResultItem searchResultItem2 = searchForecastVM.getTheater_parent_search_data();
            // The parent data is read again for the title, and a null title is passed on as is.
            String str = searchResultItem2 != null ? searchResultItem2.getTitle() : null;
            ParamMap params = new ParamMap();
            // The parameters hold the forecast-search source tag and the clicked word, and they
            // travel with the route call below.
            params.putValue("forecast_search", "search_source");
            params.putValue(obj, "page_args-word");
            Unit unit = Unit.INSTANCE;
            ShortVideoActivity2.PlayDetailRouter.routeToPlayDetail(parseInt, 60, str, null, 0, 0, false, params, null);
        }
    }
}
