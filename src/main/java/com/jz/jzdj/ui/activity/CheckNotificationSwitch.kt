/*
 * Tells the web page whether the reminder switch is on, which it is only when notifications are
 * allowed, both calendar permissions are held and the reminder event exists. Each failed check
 * completes with code 200 and "0" and cancels the unique work named "meal"; passing every check
 * completes with "1".
 */
package com.jz.jzdj.ui.activity

import android.Manifest
import androidx.work.WorkManager
import app.agreement.CalendarUtils
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.data.response.JSBean
import com.lib.common.ext.toJson
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WebviewJSBindHelper.checkNotificationSwitch(
    callback: CompletionHandler<String>?,
) {
    // A missing or non-BaseActivity owner yields code 300, so the page can tell it apart from a
    // closed switch.
    val activity: BaseActivity<*, *> = getOwnerActivity() as? BaseActivity<*, *> ?: run {
        callback?.complete(JSBean(300, "0").toJson())
        return
    }

    // Reports the switch as closed and cancels the scheduled work.
    val switchCloseResult: () -> Unit = {
        callback?.complete(JSBean(200, "0").toJson())
        WorkManager.getInstance(activity)
            .cancelUniqueWork("meal")
    }

    if (!activity.checkNotificationPermission(false)) {
        switchCloseResult()
        return
    }

    // shouldAsk is false, so missing calendar permissions count as closed without prompting.
    if (!activity.checkPermissions(
            arrayOf(
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR,
            ), false
        )
    ) {
        switchCloseResult()
        return
    }

    val eventExist = withContext(Dispatchers.IO) {
        CalendarUtils.hasEvent(activity, CalendarUtils.eventTitle)
    }

    if (eventExist) {
        callback?.complete(JSBean(200, "1").toJson())
    } else {
        switchCloseResult()
    }
}
