/*
 * Deletes events with the bean's title, then adds one batch per day for bean.days days. Each event
 * sits at now plus an hoursOfDay offset plus whole days, and the first failed batch returns false.
 */
package com.jz.jzdj.ui.activity

import app.agreement.CalendarUtils
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.data.response.JSAddCalendarEventConfigBean
import com.lib.common.util.TimeDateUtils

internal fun addCalendarRemindResult(
    activity: BaseActivity<*, *>,
    bean: JSAddCalendarEventConfigBean
): Boolean {
    CalendarUtils.deleteCalendarEvent(activity, bean.title)
    val currentMillis = TimeDateUtils.getCurrentMillis()
    val hoursList = bean.hoursOfDay
    for (i in 0 until bean.days) {
        // For example, i=1 with offset 3600000 gives now + 86400000 + 3600000 ms.
        val timeList = hoursList.map { i * 24 * 60 * 60 * 1000L + currentMillis + it }
        if (!CalendarUtils.addCalendarEvents(activity, bean.title, timeList)) {
            return false
        }
    }
    return true
}
