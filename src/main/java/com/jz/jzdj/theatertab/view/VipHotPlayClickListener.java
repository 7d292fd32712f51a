/*
 * Handles a tap on a VIP hot item. It queues a page_vip_hot_play_click event, then opens play
 * detail for the item's theater id and title from the start. Unlike the priority-today listener,
 * it logs before navigating, reads no preview state, and records the item's own position as a
 * string, not a fixed 1.
 */
package com.jz.jzdj.theatertab.view;

import android.view.View;

import com.jz.jzdj.log.ActionType;
import com.jz.jzdj.log.EventLogger;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;

import java.util.concurrent.LinkedBlockingQueue;

import kotlin.jvm.internal.Intrinsics;
import stat.db.LogEvent;
import stat.db.PageInfo;
import theater.VipHotItemBean;

public final class VipHotPlayClickListener implements View.OnClickListener {
    public final Object item;

    public final TheaterSubListNormal3cWithTopFragment fragment;

    /**
     * The fragment comes first in the argument list, and callers must keep that order.
     */
    public VipHotPlayClickListener(TheaterSubListNormal3cWithTopFragment theaterSubListNormal3cWithTopFragment, Object obj) {
        this.item = obj;
        this.fragment = theaterSubListNormal3cWithTopFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.item;
        TheaterSubListNormal3cWithTopFragment theaterSubListNormal3cWithTopFragment = this.fragment;
        Intrinsics.checkNotNullParameter(obj, "$item");
        Intrinsics.checkNotNullParameter(theaterSubListNormal3cWithTopFragment, "this$0");
        PageInfo pageInfo = PageInfo.INSTANCE;
        String page = PageInfo.pageName("");
        // The event is triggered before the item is cast to VipHotItemBean below.
        TheaterSubListNormal3cWithTopFragment$initRV$2$1$1$1 paramsBuilder = new TheaterSubListNormal3cWithTopFragment$initRV$2$1$1$1(theaterSubListNormal3cWithTopFragment,
                obj);
        LinkedBlockingQueue<LogEvent> queue = EventLogger.eventQueue;
        EventLogger.trigger("page_vip_hot_play_click", page, ActionType.EVENT_TYPE_CLICK, paramsBuilder);
        int marker = ShortVideoActivity2.initMarker;
        VipHotItemBean vipHotItemBean = (VipHotItemBean) obj;
        int theaterId = vipHotItemBean.id;
        String title = vipHotItemBean.title;
        EventLogger.EventParams eventParams = new EventLogger.EventParams();
        theaterSubListNormal3cWithTopFragment.fillEventParams(eventParams);
        // The position is stored as text, so position 4 is logged as "4".
        eventParams.put(String.valueOf(vipHotItemBean.position), "position");
        // Episode and second are both 0, so playback starts from the beginning; 56 is the same
        // value the priority-today route uses, while the last argument, 124, is different.
        ShortVideoActivity2.PlayDetailRouter.openPlayDetail(theaterId, 56, null, null, 0, 0, false, eventParams, title, 124);
    }
}
