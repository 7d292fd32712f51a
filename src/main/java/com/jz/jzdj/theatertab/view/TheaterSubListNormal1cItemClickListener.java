/*
 * Handles a tap on a theater in a single-column sub-list in the same order as the rank list: it
 * logs page_rank_list-theater-click from the bean, then opens play detail for that theater id from
 * the start. The difference is the source of the extra parameters: here the fragment fills them
 * itself, and no rank classification fields are added.
 */
package com.jz.jzdj.theatertab.view;

import android.view.View;

import com.jz.jzdj.log.ActionType;
import com.jz.jzdj.log.EventLogger;
import com.jz.jzdj.theatertab.model.RankTheaterBean;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;

import java.util.concurrent.LinkedBlockingQueue;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import stat.db.LogEvent;
import stat.db.PageInfo;

public final class TheaterSubListNormal1cItemClickListener implements View.OnClickListener {
    public final Object item;

    public final TheaterSubListNormal1cFragment fragment;

    /**
     * The constructor takes the fragment first, although the fields are assigned item first;
     * callers must pass the fragment and then the item.
     */
    public TheaterSubListNormal1cItemClickListener(TheaterSubListNormal1cFragment theaterSubListNormal1cFragment, Object obj) {
        this.item = obj;
        this.fragment = theaterSubListNormal1cFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.item;
        TheaterSubListNormal1cFragment theaterSubListNormal1cFragment = this.fragment;
        Intrinsics.checkNotNullParameter(obj, "$item");
        Intrinsics.checkNotNullParameter(theaterSubListNormal1cFragment, "this$0");
        // Only a RankTheaterBean works here; any other item type throws ClassCastException before
        // anything is logged.
        RankTheaterBean bean = (RankTheaterBean) obj;
        PageInfo pageInfo = PageInfo.INSTANCE;
        String page = PageInfo.pageName("");
        TheaterSubListNormal1cFragment$initRV$1$1$2$1$1 paramsBuilder = new TheaterSubListNormal1cFragment$initRV$1$1$2$1$1(bean);
        LinkedBlockingQueue<LogEvent> queue = EventLogger.eventQueue;
        EventLogger.trigger("page_rank_list-theater-click", page, ActionType.EVENT_TYPE_CLICK, paramsBuilder);
        int marker = ShortVideoActivity2.initMarker;
        int theaterId = bean.theaterId;
        EventLogger.EventParams eventParams = new EventLogger.EventParams();
        // Every parameter in the navigation comes from the fragment, and this listener adds no key
        // of its own.
        theaterSubListNormal1cFragment.fillEventParams(eventParams);
        Unit unit = Unit.INSTANCE;
        // Starts at episode 0 and second 0 with no title, the same values the rank-list listener
        // uses.
        ShortVideoActivity2.PlayDetailRouter.openPlayDetail(theaterId, 49, null, null, 0, 0, false, eventParams, null, 380);
    }
}
