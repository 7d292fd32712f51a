/*
 * Handles a click on one rank list cover, bound to its item, its position and the list view model.
 * Each click logs a hot theater cover click event under the current page name, marks the view
 * model as clicked, and emits the parent id, theater id and rank of the item on the view model's
 * click events.
 */
package com.jz.jzdj.ui.activity.rank.model;

import android.view.View;

import com.jz.jzdj.log.ActionType;
import com.jz.jzdj.log.EventLogger;

import java.util.concurrent.LinkedBlockingQueue;

import kotlin.Triple;
import stat.db.LogEvent;
import stat.db.PageInfo;

public final class RankItemClickListener implements View.OnClickListener {

    public final RankListItem $this_toVm;
    public final int $position;
    public final RankListViewModel this$0;

    /**
     * Captures the item and position at bind time, so each click reports the values given here.
     */
    public RankItemClickListener(RankListViewModel rankListViewModel, RankListItem rankListItem, int position) {
        this.this$0 = rankListViewModel;
        this.$this_toVm = rankListItem;
        this.$position = position;
    }

    @Override
    public final void onClick(View view) {
        RankListViewModel rankListViewModel = this.this$0;
        RankListItem rankListItem = this.$this_toVm;
        int position = this.$position;
        PageInfo self = PageInfo.INSTANCE;
        String pageName = PageInfo.pageName("");
        // Built from the item and its position so the logged click event can carry them as
        // parameters.
        ItemClickReporter callback = new ItemClickReporter(rankListItem, position);
        LinkedBlockingQueue<LogEvent> queue = EventLogger.eventQueue;
        EventLogger.report("page_real_time_hot_theater_cover_click", pageName, ActionType.EVENT_TYPE_CLICK, callback);
        rankListViewModel.setClicked(true);
        // Position is zero-based while the emitted rank is one-based, so position 0 is sent as 1;
        // the result of tryEmit is not checked.
        rankListViewModel.getClickEvents().tryEmit(new Triple<>(rankListItem.getParentId(), rankListItem.getTheaterId(), Integer.valueOf(position + 1)));
    }
}
