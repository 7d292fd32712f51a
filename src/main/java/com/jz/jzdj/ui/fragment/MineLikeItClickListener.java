/*
 * Handles a tap on a liked-theater list item by first reporting a click event and then opening
 * play detail for the item's theater. The event parameters are filled by a callback that reads the
 * theater parent id and the holder's model position.
 */
package com.jz.jzdj.ui.fragment;

import app.signin.model.MineLikeitItemVM;

import android.view.View;

import com.drake.brv.BindingAdapter;
import com.jz.jzdj.log.ActionType;
import com.jz.jzdj.log.EventTracker;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;

public final class MineLikeItClickListener implements View.OnClickListener {
    public final MineLikeItFragment fragment;
    public final BindingAdapter.BindingViewHolder holder;
    public final MineLikeitItemVM item;

    public MineLikeItClickListener(MineLikeItFragment mineLikeItFragment, MineLikeitItemVM mineLikeitItemVM, BindingAdapter.BindingViewHolder bindingViewHolder) {
        this.fragment = mineLikeItFragment;
        this.item = mineLikeitItemVM;
        this.holder = bindingViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MineLikeItFragment mineLikeItFragment = this.fragment;
        MineLikeitItemVM mineLikeitItemVM = this.item;
        BindingAdapter.BindingViewHolder bindingViewHolder = this.holder;
        // The callback captures the item and holder. The row position is read inside it, whenever
        // report runs it, not at the moment of the click.
        kotlin.jvm.functions.Function1<EventTracker.ParamMap, kotlin.Unit> callback = params -> {
            params.putValue("click", "action");
            params.putValue("theater", "element_type");
            params.putValue(mineLikeitItemVM.getTheater_parent_id(), "element_id");
            // getModelPosition is zero-based, so adding one reports a one-based position. The
            // third row, at model position 2, is sent as 3.
            params.putValue(bindingViewHolder.getModelPosition() + 1, "element_args-position");
            return kotlin.Unit.INSTANCE;
        };
        EventTracker.report("page_like-theater-click", "page_like", ActionType.EVENT_TYPE_CLICK, callback);

        int initialPosition = ShortVideoActivity2.initialPosition;
        // Unlike the hot-list route, this one passes an empty string as the fourth argument, true
        // as the seventh and no extra parameter map.
        ShortVideoActivity2.PlayDetailRouter.routeToPlayDetail(mineLikeitItemVM.getTheater_parent_id(), 11, mineLikeitItemVM.getTitle(), "", mineLikeitItemVM.getLikeit_num(), 0, true, null, null);
    }
}
