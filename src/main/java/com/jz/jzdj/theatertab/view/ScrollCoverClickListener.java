/*
 * Reports a cover click and starts the short video player, in the same sequence as the grid cover
 * listener but with event parameters from the fragment's AddScrollView2_1. The holder, fragment
 * and item are captured at bind time, and the holder's layout position is read at click time, once
 * for the event and once for the player parameters.
 */
package com.jz.jzdj.theatertab.view;

import android.view.View;

import com.drake.brv.BindingAdapter;
import com.jz.jzdj.data.response.RecommendVideoBean;
import com.jz.jzdj.log.ActionType;
import com.jz.jzdj.log.EventTracker;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;

import app.log.PageSourceTracker;

/**
 * Handles a tap on a cover in the horizontal scroll row: reports the click, then opens the short
 * video player for that video.
 */
public final class ScrollCoverClickListener implements View.OnClickListener {
    public final Object item;
    public final TheaterSubListNormalOperationFragment fragment;
    public final BindingAdapter.BindingViewHolder holder;

    public ScrollCoverClickListener(BindingAdapter.BindingViewHolder bindingViewHolder, TheaterSubListNormalOperationFragment fragment, Object item) {
        this.item = item;
        this.fragment = fragment;
        this.holder = bindingViewHolder;
    }

    @Override
    public final void onClick(View it) {
        Object item = this.item;
        TheaterSubListNormalOperationFragment fragment = this.fragment;
        BindingAdapter.BindingViewHolder holder = this.holder;
        // Null captures throw before anything is reported.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$item");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "$this_onBind");
        PageSourceTracker tracker = PageSourceTracker.INSTANCE;
        String pageSource = PageSourceTracker.getPageSource("");
        // The event gets the zero-based layout position while the player map below gets it plus
        // one: for the third cover these are 2 and 3. The cast throws if the row holds something
        // other than a RecommendVideoBean.
        kotlin.jvm.functions.Function1<EventTracker.ParamMap, kotlin.Unit> paramsBuilder = fragment.AddScrollView2_1(holder.getLayoutPosition(), (RecommendVideoBean) item);
        EventTracker.report("page_theater_cover_title_click", pageSource, ActionType.EVENT_TYPE_CLICK, paramsBuilder);
        int defaultValue = ShortVideoActivity2.DEFAULT_VALUE;
        int id = ((RecommendVideoBean) item).getId();
        EventTracker.ParamMap paramMap = new EventTracker.ParamMap();
        // Classification parameters from the fragment go in first, then the one-based position.
        fragment.addClassificationParams(paramMap);
        paramMap.putValue(Integer.valueOf(holder.getLayoutPosition() + 1), "position");
        kotlin.Unit instance = kotlin.Unit.INSTANCE;
        // Only the id, the value 5 and the parameter map carry content; the other arguments are
        // null, zero or false.
        ShortVideoActivity2.start(id, 5, null, null, 0, 0, false, paramMap, null);
    }
}
