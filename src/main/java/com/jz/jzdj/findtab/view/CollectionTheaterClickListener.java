/*
 * Handles a tap on a theater inside a plaza collection. It reports a click event, then opens
 * ShortVideoActivity2 for that theater with the tapped position and the collection id attached.
 * The item and the view holder are fixed when the listener is built.
 */
package com.jz.jzdj.findtab.view;

import android.view.View;

import com.drake.brv.BindingAdapter;
import com.jz.jzdj.findtab.model.TabFindCollectionTheaterItemVM;
import com.jz.jzdj.log.ActionType;
import com.jz.jzdj.log.EventTracker;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;

public final class CollectionTheaterClickListener implements View.OnClickListener {
    public final SquareFragment fragment;
    public final TabFindCollectionTheaterItemVM itemVM;
    public final BindingAdapter.BindingViewHolder holder;

    public CollectionTheaterClickListener(SquareFragment squareFragment, TabFindCollectionTheaterItemVM tabFindCollectionTheaterItemVM, BindingAdapter.BindingViewHolder bindingViewHolder) {
        this.fragment = squareFragment;
        this.itemVM = tabFindCollectionTheaterItemVM;
        this.holder = bindingViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TabFindCollectionTheaterItemVM itemVM = this.itemVM;
        BindingAdapter.BindingViewHolder holder = this.holder;
        // The report block wraps the item view model and is handed to EventTracker along with the
        // page_plaza page name.
        TheaterCollectionClickReport squareFragment$bindCollectionData$2$1$1$2$1 = new TheaterCollectionClickReport(itemVM);
        EventTracker.report("page_plaza-theater_collection-theater-click", "page_plaza", ActionType.EVENT_TYPE_CLICK, squareFragment$bindCollectionData$2$1$1$2$1);
        int theaterId = itemVM.getId();
        // ParamMap.putValue takes the value first, then the key. For example, a holder at layout
        // position 2 sends position "3".
        EventTracker.ParamMap paramMap = new EventTracker.ParamMap();
        // report a 1-based position
        paramMap.putValue(String.valueOf(holder.getLayoutPosition() + 1), "position");
        paramMap.putValue(itemVM.getCollectionId(), "collection_id");
        // The theater id comes from the item, and the ParamMap built above goes along with it.
        ShortVideoActivity2.start(theaterId, 45, null, null, 0, 0, false, paramMap, null);
    }
}
