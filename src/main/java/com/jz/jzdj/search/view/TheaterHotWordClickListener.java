/*
 * Handles a tap on a hot word in the theater list. It reports the click with the jump id. When an
 * id exists, it opens play detail for it, uses the hot word's own title and tags the route as a
 * hot-word search.
 */
package com.jz.jzdj.search.view;

import android.view.View;

import com.jz.jzdj.log.ActionType;
import com.jz.jzdj.log.EventTracker;
import com.jz.jzdj.log.EventTracker.ParamMap;
import com.jz.jzdj.search.vm.SearchHotWordVM;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.log.PageSourceTracker;

public final class TheaterHotWordClickListener implements View.OnClickListener {
    /**
     * Nullable jump id. When it is null, the tap only produces the click report.
     */
    public final String $jumpId;
    public final SearchHotWordVM $hotWordVm;

    public TheaterHotWordClickListener(String str, SearchHotWordVM searchHotWordVM) {
        this.$jumpId = str;
        this.$hotWordVm = searchHotWordVM;
    }

    @Override
    public final void onClick(View v) {
        String str = this.$jumpId;
        SearchHotWordVM searchHotWordVM = this.$hotWordVm;
        Intrinsics.checkNotNullParameter(searchHotWordVM, "$hotWordVm");
        PageSourceTracker pageSourceTracker = PageSourceTracker.INSTANCE;
        // The page source is read through a static call on PageSourceTracker, and the event
        // carries the jump id.
        EventTracker.report("pub_search_key_click", PageSourceTracker.getPageSource(""), ActionType.EVENT_TYPE_CLICK, new HotWordTrackAction(str));
        if (str != null) {
            // "7" becomes 7. A non-numeric id throws NumberFormatException after the report has
            // been sent.
            int parseInt = Integer.parseInt(str);
            int NO_ID = ShortVideoActivity2.NO_ID;
            // The title comes from the word itself, not from its parent search data as in
            // HotWordClickListener.
            String str2 = searchHotWordVM.getTitle();
            ParamMap params = new ParamMap();
            params.putValue("hot_word_search", "search_source");
            Unit unit = Unit.INSTANCE;
            ShortVideoActivity2.PlayDetailRouter.routeToPlayDetail(parseInt, 61, str2, null, 0, 0, false, params, null);
        }
    }
}
