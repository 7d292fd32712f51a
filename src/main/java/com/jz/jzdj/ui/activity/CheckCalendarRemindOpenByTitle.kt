/*
 * Tells the web page whether a calendar event with the given title exists, without ever requesting
 * permission. It answers "1" or "0" under code 200, or "0" under code 300 when no BaseActivity
 * owns the page. A missing config, a blank title or a lack of calendar permission all answer "0".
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

private fun completeResult(callback: CompletionHandler<String>?, success: Boolean) {
    callback?.complete(JSBean<String>(200, if (success) "1" else "0").toJson())
}

suspend fun WebviewJSBindHelper.checkCalendarRemindOpenByTitle(callback: CompletionHandler<String>?, config: Any?) {
    val activity = getOwnerActivity() as? BaseActivity<*, *> ?: run {
        callback?.complete(JSBean<String>(300, "0").toJson())
        return
    }
    if (config == null) {
        completeResult(callback, false)
        return
    }
    // getString throws when "title" is absent, so only a present title reaches the blank check.
    val title = JSONObject(config.toString()).getString("title")
    if (title.isBlank()) {
        completeResult(callback, false)
        return
    }

    //权限 不请求权限，在有权限的情况下去看看是否添加过了
    val permissionList = arrayOf(
        Manifest.permission.READ_CALENDAR,
        Manifest.permission.WRITE_CALENDAR
    )
    // The second argument false only checks the current grant and shows no request.
    if (!activity.checkPermissions(permissionList, false)) {
        completeResult(callback, false)
        return
    }

    // Unlike the other paths, this one completes the callback from the IO dispatcher.
    withContext(Dispatchers.IO) {
        val isOpen = CalendarUtils.hasCalendarEvent(activity, title)
        completeResult(callback, isOpen)
    }
}
