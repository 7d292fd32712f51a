/*
 * Deletes calendar reminders that match a title for a JS bridge call. Without a BaseActivity owner
 * it replies with code 300; otherwise it replies with code 200 and "1" on success or "0" on
 * failure.
 */
package com.jz.jzdj.ui.activity

import android.Manifest
import app.agreement.CalendarUtils
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.data.response.JSBean
import com.lib.common.ext.toJson
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * 移除日历提醒
 *
 */
suspend fun delCalendarRemindByTitle(
    helper: WebviewJSBindHelper,
    callback: CompletionHandler<String>?,
    data: Any?
) {
    val activity = helper.getOwnerActivity() as? BaseActivity<*, *> ?: run {
        val bean = JSBean(300, "0")
        callback?.complete(bean.toJson())
        return
    }
    // title
    val title = data?.let {
        // Null data or a blank title replies "0" without touching the calendar.
        JSONObject(it.toString()).getString("title").takeIf { it.isNotBlank() }
    } ?: run {
        callback.sendResult(false)
        return
    }
    // Both calendar permissions must pass the check, which is called with shouldAsk = false;
    // otherwise "0" is sent.
    if (!activity.checkPermissions(
            arrayOf(
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR
            ),
            shouldAsk = false
        )
    ) {
        callback.sendResult(false)
        return
    }
    // The deletion and its reply run on Dispatchers.Default, off the caller's thread.
    withContext(Dispatchers.Default) {
        val rs = CalendarUtils.deleteCalendarRemind(activity, title)
        callback.sendResult(rs)
    }
}

// 日历提醒删除结果
private fun CompletionHandler<String>?.sendResult(result: Boolean) {
    val bean = JSBean(200, if (result) "1" else "0")
    this?.complete(bean.toJson())
}
