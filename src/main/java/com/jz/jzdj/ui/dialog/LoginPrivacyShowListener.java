/*
 * Logs a one-key login popup show event, tagged with the current page name, each time a dialog
 * this listener is attached to is shown.
 */
package com.jz.jzdj.ui.dialog;

import android.content.DialogInterface;

import com.jz.jzdj.log.ActionType;
import com.jz.jzdj.log.EventLogger;

import java.util.concurrent.LinkedBlockingQueue;

import stat.db.LogEvent;
import stat.db.PageInfo;

public final class LoginPrivacyShowListener implements DialogInterface.OnShowListener {

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        PageInfo self = PageInfo.INSTANCE;
        String pageName = PageInfo.pageName("");
        // Adds the fixed "show" and "action" pair as the event's only parameter, returning Unit as
        // the Kotlin function type requires.
        kotlin.jvm.functions.Function1<EventLogger.EventParams, kotlin.Unit> callback = params -> {
            params.putValue("show", "action");
            return kotlin.Unit.INSTANCE;
        };
        LinkedBlockingQueue<LogEvent> queue = EventLogger.eventQueue;
        EventLogger.report("page_one_key_login_popup_show", pageName, ActionType.EVENT_TYPE_SHOW, callback);
    }
}
