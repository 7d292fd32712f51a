/*
 * Sends a view event when the mini program notice dialog is shown, with the current page source as
 * context and the dialog's new-or-old flag as a parameter.
 */
package com.jz.jzdj.ui.dialog;

import android.content.DialogInterface;

import com.jz.jzdj.log.ActionType;
import com.jz.jzdj.log.EventTracker;

import java.util.Set;

import app.log.PageSourceTracker;

public final class MiniProgramHoldShowListener implements DialogInterface.OnShowListener {
    public final MiniProgramHoldDialog dialog;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        MiniProgramHoldDialog miniProgramHoldDialog = this.dialog;
        int defaultIndex = MiniProgramHoldDialog.DEFAULT_INDEX;
        PageSourceTracker pageSourceTracker = PageSourceTracker.INSTANCE;
        String pageSource = PageSourceTracker.getPageSource("");
        // Like the click reports, pop_type_name says whether the notice is the new or the old one.
        kotlin.jvm.functions.Function1<EventTracker.ParamMap, kotlin.Unit> reportParams = params -> {
            // isNew is read when the parameter builder runs, not when onShow starts, since the
            // lambda captures the dialog rather than the flag itself.
            params.putValue(miniProgramHoldDialog.isNew() ? "new" : "old", "pop_type_name");
            return kotlin.Unit.INSTANCE;
        };
        Set<String> set = EventTracker.excludedEventIds;
        EventTracker.report("pop_theater_mini_program_notice_view", pageSource, ActionType.EVENT_TYPE_SHOW, reportParams);
    }

    /**
     * The dialog is the only state kept, and it must be the instance whose flag should be
     * reported.
     */
    public MiniProgramHoldShowListener(MiniProgramHoldDialog miniProgramHoldDialog) {
        this.dialog = miniProgramHoldDialog;
    }
}
