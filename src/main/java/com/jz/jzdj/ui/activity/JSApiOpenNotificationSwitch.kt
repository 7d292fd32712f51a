/*
 * Adds calendar reminders for seven days from now: after CalendarUtils.ensureCalendarAccount, each
 * meal-time entry's first value becomes an offset, and every day gets one reminder per offset.
 */
package com.jz.jzdj.ui.activity

import app.agreement.CalendarUtils
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.data.response.JSMealConfigBean
import com.lib.common.util.TimeDateUtils

internal fun JSApiOpenNotificationSwitch(activity: BaseActivity<*,*>,
    mealConfig: JSMealConfigBean,
) {
    CalendarUtils.ensureCalendarAccount(activity, CalendarUtils.DAY_ACTION)
    val current: Long = TimeDateUtils.getCurrentMillis()
    val resultList = ArrayList<Long>(mealConfig.mealTime.size)
    for (list in mealConfig.mealTime) {
        val hook = list.first().toLong()
        resultList.add(hook)
    }

    for (i in 0..6) {
        val list = ArrayList<Long>(resultList.size)
        for (e in resultList) {
            // Offsets are added to the current time, not to midnight; for example, day i=2 adds
            // 172,800,000 ms plus e.
            list.add(current + (i * 24) * 60 * 60 * 1000 + e)
        }
        CalendarUtils.addReminders(activity,
            CalendarUtils.DAY_ACTION, list)
    }
}
