/*
 * Opens the "more" page for an operation module and reports the tap, in the same order as
 * MoreGridClickListener. It differs in taking the class name and id from the view model's selected
 * category and in getting the event parameters from the fragment's AddGridView2_1 with the label
 * "more". The list reaches TheaterTabMoreActivity through its static field, so the field has to be
 * set before the activity starts.
 */
package com.jz.jzdj.theatertab.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jz.jzdj.data.response.RecommendVideoBean;
import com.jz.jzdj.log.ActionType;
import com.jz.jzdj.log.EventTracker;
import com.jz.jzdj.theatertab.model.TabListTypeDataBeanV3;
import com.jz.jzdj.ui.activity.TheaterTabMoreActivity;

import java.util.List;

import app.log.PageSourceTracker;

public final class MoreOperationClickListener implements View.OnClickListener {
    public final TabListTypeDataBeanV3 item;
    public final TheaterSubListNormalOperationFragment fragment;
    public final int position;

    public MoreOperationClickListener(int position, TabListTypeDataBeanV3 item, TheaterSubListNormalOperationFragment fragment) {
        this.item = item;
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        TabListTypeDataBeanV3 item = this.item;
        TheaterSubListNormalOperationFragment fragment = this.fragment;
        int position = this.position;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$item");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        List<RecommendVideoBean> previousList = TheaterTabMoreActivity.videoList;
        List<RecommendVideoBean> theaterList = item.getTheater_list();
        // A null theater list throws here, before the static field is replaced.
        kotlin.jvm.internal.Intrinsics.checkNotNull(theaterList);
        // The more page reads its list from this static field
        TheaterTabMoreActivity.videoList = theaterList;
        Intent intent = new Intent(fragment.getContext(), TheaterTabMoreActivity.class);
        intent.putExtra("TITLE_TXT", item.getModule_name());
        intent.putExtra("OPERATION_ID", item.getModule_id());
        intent.putExtra("CLASS_NAME", fragment.getViewModel().selectedCategoryName());
        intent.putExtra("CLASS_ID", fragment.getViewModel().selectedCategoryId());
        Context context = fragment.getContext();
        // Without a context no page opens, but the static list stays replaced and the event is
        // still reported.
        if (context != null) {
            context.startActivity(intent);
        }
        PageSourceTracker tracker = PageSourceTracker.INSTANCE;
        String pageSource = PageSourceTracker.getPageSource("");
        // The fragment takes the row position, the module and the "more" label and returns the
        // builder that fills the event's parameters.
        kotlin.jvm.functions.Function1<EventTracker.ParamMap, kotlin.Unit> paramsBuilder = fragment.AddGridView2_1(position, item, "more");
        EventTracker.report("page_theater_more_click", pageSource, ActionType.EVENT_TYPE_CLICK, paramsBuilder);
    }
}
