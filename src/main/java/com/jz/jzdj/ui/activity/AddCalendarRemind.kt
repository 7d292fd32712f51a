/*
 * Bridges a web page's request to add calendar reminders. The JS config is parsed into a bean,
 * calendar read and write permission is secured, and then events are written on the IO dispatcher.
 * The callback gets code 200 with "1" or "0", or code 300 with "0" when no BaseActivity owns the
 * page. Each return path completes the callback once.
 */
package com.jz.jzdj.ui.activity

import android.Manifest
import com.google.gson.JsonParseException
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.data.response.JSAddCalendarEventConfigBean
import com.jz.jzdj.data.response.JSBean
import com.lib.base_module.util.permisson.PermissionHelper
import com.lib.common.awaitBackgroundWithTimeout
import com.lib.common.awaitFront
import com.lib.common.ext.gson
import com.lib.common.ext.showToast
import com.lib.common.ext.toJson
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A null callback is skipped, so the page then gets no answer.
 */
private fun completeResult(callback: CompletionHandler<String>?, success: Boolean) {
    callback?.complete(JSBean<String>(200, if (success) "1" else "0").toJson())
}

suspend fun WebviewJSBindHelper.addCalendarRemind(callback: CompletionHandler<String>?, config: Any?) {
    val activity = getOwnerActivity() as? BaseActivity<*, *> ?: run {
        callback?.complete(JSBean<String>(300, "0").toJson())
        return
    }
    if (config == null) {
        completeResult(callback, false)
        showToast("开启日历提醒配置错误")
        return
    }

    // Only JsonParseException is caught. A malformed body and a literal "null" body both leave
    // bean null and take the same error path.
    val bean = try {
        gson.fromJson(config.toString(), JSAddCalendarEventConfigBean::class.java)
    } catch (e: JsonParseException) {
        null
    }
    if (bean == null) {
        completeResult(callback, false)
        showToast("开启日历提醒配置错误")
        return
    }

    //权限
    val permissionList = arrayOf(
        Manifest.permission.READ_CALENDAR,
        Manifest.permission.WRITE_CALENDAR
    )
    var isPermission = false
    val callWrite = System.currentTimeMillis()
    isPermission = activity.checkPermissions(
        permissionList,
        true
    )
    // A denial that comes back in under 1000 ms is taken to mean no dialog was shown, so the user
    // is sent to system settings instead.
    val responseTime = System.currentTimeMillis() - callWrite
    //授权对话框这里没有回调 这里直接引导去设置
    if (!isPermission && responseTime < 1000) {
        PermissionHelper.goSysPermissionSettingCompat(activity)
        // Waits, with a timeout, for the app to leave the foreground and come back. It then
        // rechecks with false, which does not ask again.
        awaitBackgroundWithTimeout()
        awaitFront()
        isPermission = activity.checkPermissions(permissionList, false)
    }
    if (!isPermission) {
        completeResult(callback, false)
        showToast("请授权日历权限")
        return
    }

    // Calendar writes run on Dispatchers.IO, and the callback is completed after returning to the
    // caller's context.
    val success = withContext(Dispatchers.IO) {
        addCalendarRemindResult(activity, bean)
    }
    completeResult(callback, success)
}
