/*
 * Handles a successful Xiaomi registration by passing the registration ID to two other push SDKs
 * and then uploading it to the server.
 */
package com.jz.jzdj.push.xiaomi

import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.NotificationUtils
import com.igexin.sdk.PushManager
import com.jz.jzdj.http.getAutoCatchMainScope
import com.jz.jzdj.push.model.PushPlatformType
import db.ContextProvider
import kotlinx.coroutines.launch
import app.push.PushTokenApi

/**
 * 小米推送注册成功处理器
 *
 */
class XiaomiPushRegisterProcessor {

    internal fun registerSucceed(registID: String) {

        // The Getui PushManager receives the ID with the Xiaomi platform prefix prepended, while
        // JPush below receives the bare ID.
        PushManager.getInstance()
            .setDeviceToken(
                ContextProvider.getContext(),
                PushPlatformType.PUSH_XIAOMI.prefix + registID
            )
        JPushInterface.setThirdToken(ContextProvider.getContext(), registID)

        val pushTokenApi = PushTokenApi()
        getAutoCatchMainScope().launch {
            try {
                // Unlike IPushPlatform.reportPushToken, nothing is logged here, and any upload
                // exception is swallowed.
                pushTokenApi.uploadPushToken(NotificationUtils.areNotificationsEnabled(), registID, PushPlatformType.PUSH_XIAOMI.type)
            } catch (e: Exception) {
                // binding failures are ignored
            }
        }
    }
}
