/*
 * Reports a show event for the ad reward dialog each time it appears, tagged with the current page
 * source.
 */
package com.jz.jzdj.ui.dialog;

import android.content.DialogInterface;

import com.jz.jzdj.log.ActionType;
import com.jz.jzdj.log.EventTracker;

import java.util.Set;

import app.log.PageSourceTracker;

public final class AdRewardShowListener implements DialogInterface.OnShowListener {

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        int defaultValue = AdRewardDialog.DEFAULT_VALUE;
        PageSourceTracker pageSourceTracker = PageSourceTracker.INSTANCE;
        String pageSource = PageSourceTracker.getPageSource("");
        // When EventTracker invokes this builder, it sets action to show. It also reads the page
        // source a second time rather than reusing pageSource, so the event's source and its page
        // parameter come from separate lookups.
        kotlin.jvm.functions.Function1<EventTracker.ParamMap, kotlin.Unit> reportParams = params -> {
            params.putValue("show", "action");
            params.putValue(PageSourceTracker.getPageSource(""), "page");
            return kotlin.Unit.INSTANCE;
        };
        Set<String> set = EventTracker.excludedEventIds;
        EventTracker.report("page_home_ad_reward_view", pageSource, ActionType.EVENT_TYPE_SHOW, reportParams);
    }
}
