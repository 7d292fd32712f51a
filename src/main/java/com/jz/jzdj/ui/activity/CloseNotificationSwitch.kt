/*
 * Turns the reminder switch off for the web page. The unique work named "meal" is always
 * cancelled, while the reminder calendar event is removed only if both calendar permissions are
 * already granted, with no prompt. The extension wrapper performs the removal and the top-level
 * function handles the bridge callback.
 */
package com.jz.jzdj.ui.activity

import app.agreement.CalendarUtils
import com.jz.jzdj.app.BaseActivity
import android.Manifest
import androidx.work.WorkManager
import com.jz.jzdj.data.response.JSBean
import com.lib.common.ext.toJson
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WebviewJSBindHelper.closeNotificationSwitch(
    activity: BaseActivity<*, *>,
) = CalendarUtils.removeEvent(activity, CalendarUtils.eventTitle)

/**
 * 关闭日历和通知
 *
 */
suspend fun closeNotificationSwitch(
    helper: WebviewJSBindHelper,
    callback: CompletionHandler<String>?
) {
    // A non-BaseActivity owner answers code 300 before any work is cancelled.
    val activity = helper.getOwnerActivity() as? BaseActivity<*, *> ?: run {
        val bean = JSBean(300, "0")
        callback?.complete(bean.toJson())
        return
    }
    WorkManager.getInstance(activity).cancelUniqueWork("meal")
    if (activity.checkPermissions(
            arrayOf(
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR
            ), shouldAsk = false
        )
    ) {
        withContext(Dispatchers.Default) {
            helper.closeNotificationSwitch(activity)
        }
    }
    // Success is reported even when permissions were missing and no event was removed.
    val bean = JSBean(200, "success")
    callback?.complete(bean.toJson())
}
