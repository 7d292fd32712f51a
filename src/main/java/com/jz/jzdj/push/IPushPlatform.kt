/*
 * Reports a device push token to the server. Implementers supply the platform type and an optional
 * upload API. The default reportPushToken uploads the token and current notification-permission
 * state on an auto-catching main scope, logging success or failure.
 */
package com.jz.jzdj.push

import com.blankj.utilcode.util.NotificationUtils
import com.jz.jzdj.http.getAutoCatchMainScope
import com.jz.jzdj.push.model.PushPlatformType
import db.LogUtil2
import kotlinx.coroutines.launch
import app.push.PushTokenApi

interface IPushPlatform {

    fun getPlatform(): PushPlatformType

    fun getPushTokenApi(): PushTokenApi?

    fun reportPushToken(token: String) {
        // A null API means this platform does not report, so the token is dropped without logging.
        val api = getPushTokenApi() ?: return
        getAutoCatchMainScope().launch {
            val platform = getPlatform()
            try {
                api.uploadPushToken(NotificationUtils.areNotificationsEnabled(), token, platform.type)
                LogUtil2.log("bind $platform push Token is success", "Push:IPushPlatform")
            } catch (e: Exception) {
                LogUtil2.log("bind $platform push Token is fail:${e.message}", "Push:IPushPlatform")
            }
        }
    }

}
