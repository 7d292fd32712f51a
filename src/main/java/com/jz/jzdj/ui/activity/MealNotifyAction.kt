package com.jz.jzdj.ui.activity

import android.content.Context
import app.agreement.CalendarUtils
import com.jz.jzdj.data.response.JSMealConfigBean

/**
 * Puts one calendar reminder per meal, at now plus the meal's first offset, under the title the
 * close switch removes. Earlier reminders of that title go first, so repeated runs keep one set.
 */
fun mealNotifyAction(context: Context, config: JSMealConfigBean): Boolean {
    val now = System.currentTimeMillis()
    val startTimes = config.mealTime.mapNotNull { it.firstOrNull() }.map { now + it }
    if (startTimes.isEmpty()) return false
    CalendarUtils.deleteCalendarEvent(context, CalendarUtils.eventTitle)
    return CalendarUtils.addReminders(context, CalendarUtils.eventTitle, startTimes)
}
