/*
 * Reports that the one-key login privacy popup was shown, tagged with the current page source and
 * an action parameter set to show.
 */
package com.jz.jzdj.ui.dialog;

import android.content.DialogInterface;

import com.jz.jzdj.log.ActionType;
import com.jz.jzdj.log.EventTracker;

import java.util.Set;

import app.log.PageSourceTracker;

public final class PrivacyPopupShowListener implements DialogInterface.OnShowListener {

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        PageSourceTracker pageSourceTracker = PageSourceTracker.INSTANCE;
        String pageSource = PageSourceTracker.getPageSource("");
        // Unlike the ad reward listener, no page parameter is added; only the action key is set.
        kotlin.jvm.functions.Function1<EventTracker.ParamMap, kotlin.Unit> reportParams = params -> {
            params.putValue("show", "action");
            return kotlin.Unit.INSTANCE;
        };
        Set<String> set = EventTracker.excludedEventIds;
        EventTracker.report("page_one_key_login_popup_show", pageSource, ActionType.EVENT_TYPE_SHOW, reportParams);
    }
}
