/*
 * Opens the "more" list for one operation module of a theater sub-list and logs the click. The
 * module's theater list goes to the next screen through the static
 * TheaterTabMoreActivity.videoList. The intent carries the module title and id plus the view
 * model's class name and id. The activity starts only if the fragment still has a context, and a
 * page_theater_more_click event is then queued with parameters from a builder given the position,
 * item and fragment.
 */
package com.jz.jzdj.theatertab.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jz.jzdj.data.response.RecommendVideoBean;
import com.jz.jzdj.log.ActionType;
import com.jz.jzdj.log.EventLogger;
import com.jz.jzdj.theatertab.model.TabListTypeDataBeanV3;
import com.jz.jzdj.ui.activity.TheaterTabMoreActivity;

import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

import kotlin.jvm.internal.Intrinsics;
import stat.db.LogEvent;
import stat.db.PageInfo;

/**
 * Row position, bean and fragment are captured as final fields at construction, so the click
 * handler needs no lookup.
 */
public final class MoreClickListener implements View.OnClickListener {
    public final TabListTypeDataBeanV3 item;
    public final TheaterSubListNormalOperationFragment fragment;
    public final int position;

    public MoreClickListener(int i, TabListTypeDataBeanV3 tabListTypeDataBeanV3, TheaterSubListNormalOperationFragment theaterSubListNormalOperationFragment) {
        this.item = tabListTypeDataBeanV3;
        this.fragment = theaterSubListNormalOperationFragment;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TabListTypeDataBeanV3 tabListTypeDataBeanV3 = this.item;
        TheaterSubListNormalOperationFragment theaterSubListNormalOperationFragment = this.fragment;
        int i = this.position;
        int i2 = TheaterSubListNormalOperationFragment.initMarker;
        Intrinsics.checkNotNullParameter(tabListTypeDataBeanV3, "$item");
        Intrinsics.checkNotNullParameter(theaterSubListNormalOperationFragment, "this$0");
        List<RecommendVideoBean> list = TheaterTabMoreActivity.videoList;
        List<RecommendVideoBean> list2 = tabListTypeDataBeanV3.getTheater_list();
        // Throws NullPointerException if the module has no theater list, before the shared list is
        // replaced or anything is started.
        Intrinsics.checkNotNull(list2);
        // The list travels through a static field, not the intent, so it must be set before
        // startActivity; each click replaces it with the clicked module's list.
        TheaterTabMoreActivity.videoList = list2;
        // getContext can return null once the fragment is detached. The intent is still built, but
        // the start below is then skipped.
        Intent intent = new Intent(theaterSubListNormalOperationFragment.getContext(), TheaterTabMoreActivity.class);
        // The receiving activity has to read these extras under the same plain string keys.
        intent.putExtra("TITLE_TXT", tabListTypeDataBeanV3.getModule_name());
        intent.putExtra("OPERATION_ID", tabListTypeDataBeanV3.getModule_id());
        intent.putExtra("CLASS_NAME", theaterSubListNormalOperationFragment.getViewModel().getClassName());
        intent.putExtra("CLASS_ID", theaterSubListNormalOperationFragment.getViewModel().getClassId());
        Context context = theaterSubListNormalOperationFragment.getContext();
        if (context != null) {
            context.startActivity(intent);
        }
        PageInfo pageInfo = PageInfo.INSTANCE;
        String page = PageInfo.pageName("");
        // Gets the same position, item and fragment, so the logged parameters describe the clicked
        // module. The event is triggered even when no activity was started.
        TheaterSubListNormalOperationFragment$addScrollView$1$1 paramsBuilder = new TheaterSubListNormalOperationFragment$addScrollView$1$1(i,
                tabListTypeDataBeanV3, theaterSubListNormalOperationFragment);
        LinkedBlockingQueue<LogEvent> queue = EventLogger.eventQueue;
        EventLogger.trigger("page_theater_more_click", page, ActionType.EVENT_TYPE_CLICK, paramsBuilder);
    }
}
