/*
 * Handles a click on a theater cover or title in a grid. It first logs a click event, then opens
 * the short-video player for the clicked item. The log parameters passed to the player carry the
 * fragment's own values plus the item's one-based list position.
 */
package com.jz.jzdj.theatertab.view;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.drake.brv.BindingAdapter;
import com.jz.jzdj.data.response.RecommendVideoBean;
import com.jz.jzdj.log.ActionType;
import com.jz.jzdj.log.EventLogger;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;

import stat.db.PageInfo;

public final class CoverTitleClickListener2 implements View.OnClickListener {
    /**
     * Held as Object but cast to RecommendVideoBean on click, so any other type makes onClick
     * throw ClassCastException.
     */
    public final Object item;
    public final TheaterSubListNormalOperationFragment fragment;
    public final BindingAdapter.BindingViewHolder holder;

    public CoverTitleClickListener2(BindingAdapter.BindingViewHolder bindingViewHolder, TheaterSubListNormalOperationFragment theaterSubListNormalOperationFragment, Object obj) {
        this.item = obj;
        this.fragment = theaterSubListNormalOperationFragment;
        this.holder = bindingViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.item;
        Intrinsics.checkNotNullParameter(obj, "$item");
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        BindingAdapter.BindingViewHolder bindingViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "$this_onBind");
        // The click event is logged before the cast and the navigation, so it has already been
        // sent if a later step fails.
        EventLogger.logEvent("page_theater_cover_title_click", PageInfo.resolvePage(""), ActionType.EVENT_TYPE_CLICK, new TheaterSubListNormalOperationFragment$addGridView$4$1$1$1(this.holder, this.fragment, this.item));
        int id = ((RecommendVideoBean) obj).getId();
        EventLogger.Params params = new EventLogger.Params();
        this.fragment.appendLogParams(params);
        // records the holder's position in the log params
        params.putValue(Integer.valueOf(bindingViewHolder.getLayoutPosition() + 1), "position");
        ShortVideoActivity2.PlayDetailRouter.openPlayDetail$default(id, 5, null, null, 0, 0, false, params, null, 380);
    }
}
