package com.jz.jzdj.push.xiaomi

import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.t_2
import com.igexin.sdk.PushManager
import com.jz.jzdj.http.netRequestScope
import com.jz.jzdj.push.model.PushPlatformType
import db.ContextProvider
import kotlinx.coroutines.launch
import pushapi.PushTokenApi

/**
 * 小米推送注册成功处理器
 *
 */
class XiaomiPushRegisterProcessor {

    internal fun registerSucceed(registID: String) {

        // PushManager gets the ID with the Xiaomi prefix, but JPush and the bind call get the bare
        // ID.
        PushManager.getInstance()
            .setDeviceToken(
                ContextProvider.getContext(),
                PushPlatformType.PUSH_XIAOMI.prefix + registID
            )
        JPushInterface.setThirdToken(ContextProvider.getContext(), registID)

        val pushTokenApi = PushTokenApi()
        // The bind runs asynchronously and its failures are dropped with no log or retry.
        netRequestScope().launch {
            try {
                pushTokenApi.bindPushToken(t_2.a(), registID, PushPlatformType.PUSH_XIAOMI.type)
            } catch (e: Exception) {
                // binding failures are ignored
            }
        }
    }
}
