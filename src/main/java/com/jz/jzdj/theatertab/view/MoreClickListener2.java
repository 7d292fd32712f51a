/*
 * Handles a tap on a module's "more" entry in the theater grid. It hands the module's video list
 * to TheaterTabMoreActivity through a static field. It then starts that activity with the module's
 * name and id, plus the view model's class name and class id, as intent extras. Last, it logs a
 * click event with the module position. The list is assigned before startActivity, and none of the
 * extras carry the videos.
 */
package com.jz.jzdj.theatertab.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.jz.jzdj.data.response.RecommendVideoBean;
import com.jz.jzdj.log.ActionType;
import com.jz.jzdj.log.EventLogger;
import com.jz.jzdj.theatertab.model.TabListTypeDataBeanV3;
import com.jz.jzdj.ui.activity.TheaterTabMoreActivity;

import java.util.List;

import stat.db.PageInfo;

public final class MoreClickListener2 implements View.OnClickListener {
    public final int position;
    public final TabListTypeDataBeanV3 item;
    public final TheaterSubListNormalOperationFragment fragment;

    public MoreClickListener2(int position, TabListTypeDataBeanV3 tabListTypeDataBeanV3, TheaterSubListNormalOperationFragment theaterSubListNormalOperationFragment) {
        this.item = tabListTypeDataBeanV3;
        this.fragment = theaterSubListNormalOperationFragment;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TabListTypeDataBeanV3 tabListTypeDataBeanV3 = this.item;
        Intrinsics.checkNotNullParameter(tabListTypeDataBeanV3, "$item");
        TheaterSubListNormalOperationFragment theaterSubListNormalOperationFragment = this.fragment;
        Intrinsics.checkNotNullParameter(theaterSubListNormalOperationFragment, "this$0");
        List<RecommendVideoBean> videos = tabListTypeDataBeanV3.getTheater_list();
        // A null theater list throws here, before any navigation or logging happens.
        Intrinsics.checkNotNull(videos);
        // Shared static state: each click overwrites this field with the latest module's list.
        TheaterTabMoreActivity.videoList = videos;
        Intent intent = new Intent(theaterSubListNormalOperationFragment.getContext(), (Class<?>) TheaterTabMoreActivity.class);
        intent.putExtra("TITLE_TXT", tabListTypeDataBeanV3.getModule_name());
        intent.putExtra("OPERATION_ID", tabListTypeDataBeanV3.getModule_id());
        intent.putExtra("CLASS_NAME", theaterSubListNormalOperationFragment.getViewModel().getClassName());
        intent.putExtra("CLASS_ID", theaterSubListNormalOperationFragment.getViewModel().getClassId());
        // getContext returns null once the fragment is detached; then no screen opens, but the
        // click is still logged below.
        Context context = theaterSubListNormalOperationFragment.getContext();
        if (context != null) {
            context.startActivity(intent);
        }
        EventLogger.logEvent("page_theater_more_click", PageInfo.resolvePage(""), ActionType.EVENT_TYPE_CLICK, new TheaterSubListNormalOperationFragment$addGridView$1$1(this.position, tabListTypeDataBeanV3, theaterSubListNormalOperationFragment));
    }
}
