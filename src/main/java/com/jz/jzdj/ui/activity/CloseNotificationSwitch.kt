package com.jz.jzdj.ui.activity

import app.agreement.CalendarUtils
import com.jz.jzdj.app.BaseActivity

/**
 * Removes the event that checkNotificationSwitch looks up by title.
 */
suspend fun WebviewJSBindHelper.closeNotificationSwitch(
    activity: BaseActivity<*, *>,
) = CalendarUtils.removeEvent(activity, CalendarUtils.eventTitle)
