/*
 * Handles a web bridge call that turns on meal reminders: it checks notification and calendar
 * access, parses the meal config and, if all pass, schedules a periodic worker that carries the
 * config as JSON. Each path completes the optional callback once with a JSBean JSON string before
 * returning or scheduling. The calendar request may suspend while the user visits system settings,
 * so notification state is read again afterwards.
 */
package com.jz.jzdj.ui.activity

import android.Manifest
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.blankj.utilcode.util.NotificationUtils
import com.google.gson.JsonParseException
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.util.MealNotifyWorker
import com.jz.jzdj.data.response.JSBean
import com.jz.jzdj.data.response.JSMealConfigBean
import com.lib.base_module.util.permisson.PermissionHelper
import com.lib.common.awaitBackgroundWithTimeout
import com.lib.common.awaitFront
import com.lib.common.ext.gson
import com.lib.common.ext.showToast
import com.lib.common.ext.toJson
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

/**
 * Checks the notification and calendar permissions, then registers the periodic meal-reminder worker.
 */
internal suspend fun openNotificationSwitch(
    helper: WebviewJSBindHelper,
    callback: CompletionHandler<String>?,
    data: Any?,
) {
    // Without a BaseActivity there is nothing to request permissions from, so the call answers
    // code 300 and stops.
    val activity = helper.getOwnerActivity() as? BaseActivity<*, *> ?: run {
        callback?.complete(toJson(JSBean(300, "0")))
        return
    }

    // Read before the calendar prompt and read again after any trip to the settings, so
    // notifications turned on there count as on during this call.
    var notificationsEnabled = NotificationUtils.areNotificationsEnabled()
    val calendarPerms = arrayOf(
        Manifest.permission.READ_CALENDAR,
        Manifest.permission.WRITE_CALENDAR,
    )
    val calendarPermsStartTime = System.currentTimeMillis()

    var calendarPermsGranted = activity.checkPermissions(calendarPerms, true)
    // Decides whether the retry below runs: for example, a denial after 400 ms sends the user to
    // settings, while one after 1500 ms does not.
    val calendarPermsDuration = System.currentTimeMillis() - calendarPermsStartTime

    // Denied almost at once: open the system settings and ask again once the app is back in front
    if (!calendarPermsGranted && calendarPermsDuration < 1000) {
        showToast("请开启日历相关权限")
        PermissionHelper.goSysPermissionSettingCompat(activity)
        awaitBackgroundWithTimeout()
        awaitFront()
        calendarPermsGranted = activity.checkPermissions(calendarPerms, false)
        notificationsEnabled = NotificationUtils.areNotificationsEnabled()
    }

    // Notifications are tested before calendar, so if both are missing only the notification toast
    // shows; both cases answer code 200 with "0".
    if (!notificationsEnabled) {
        callback?.complete(toJson(JSBean(200, "0")))
        showToast("请授权通知权限")
        return
    }

    if (!calendarPermsGranted) {
        callback?.complete(toJson(JSBean(200, "0")))
        showToast("请授权日历权限")
        return
    }

    // Null data gives a null config, and malformed JSON throws a JsonParseException subtype that
    // is caught here, so it also gives null.
    val config = data?.let {
        try {
            gson.fromJson(data.toString(), JSMealConfigBean::class.java)
        } catch (e: JsonParseException) {
            null
        }
    }

    if (config == null || config.mealTime.isEmpty()) {
        showToast("饭补时间配置错误")
        callback?.complete(toJson(JSBean(200, "0")))

    } else {
        callback?.complete(toJson(JSBean(200, "1")))
        val json = toJson(config)
        // 900000 ms is 15 minutes, the shortest period WorkManager allows.
        val workRequest = PeriodicWorkRequestBuilder<MealNotifyWorker>(
            900000L,
            TimeUnit.MILLISECONDS,
        ).setInputData(workDataOf("config" to json)).build()
        // The fixed unique name with REPLACE means each successful call replaces the earlier
        // schedule instead of adding a second one.
        WorkManager.getInstance(activity).enqueueUniquePeriodicWork(
            "meal",
            ExistingPeriodicWorkPolicy.REPLACE,
            workRequest,
        )
        // This function returns only after mealNotifyAction finishes on the Default dispatcher,
        // even though the page already has its answer.
        withContext(Dispatchers.Default) {
            mealNotifyAction(activity, config)
        }
    }
}
