/*
 * Receives Getui push callbacks and logs each one under the gt_log tag. Only the client-id
 * callback does more than log. It uploads the id as the push token, along with whether the app's
 * notifications are enabled, tagged as the Getui online platform. The upload runs in
 * autoCatchMainScope on the IO dispatcher, so the callback returns without waiting for it.
 * Arrived, clicked and transmitted messages are logged but never opened or shown here.
 */
package com.jz.jzdj.app.push

import android.content.Context

import com.blankj.utilcode.util.NotificationUtils
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage
import com.jz.jzdj.http.autoCatchMainScope
import com.jz.jzdj.push.model.PushPlatformType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.push.PushTokenApi
import utils.logVerbose

class OnlinePushService : GTIntentService() {
    private val logTag = "gt_log"

    override fun onReceiveServicePid(context: Context, pid: Int) {
        logVerbose("onReceiveServicePid, pid: $pid", logTag)
    }

    override fun onReceiveClientId(context: Context, clientId: String) {
        logVerbose("onReceiveClientId, clientId: $clientId", logTag)

        val methodScope = autoCatchMainScope
        val api = PushTokenApi()
        // The notification setting is read on the callback thread, before the coroutine starts, so
        // the upload sends that snapshot.
        val turnOn = NotificationUtils.areNotificationsEnabled()
        // Each client-id callback starts its own upload; repeated ids are not filtered out.
        methodScope.launch(Dispatchers.IO) {
            api.uploadPushToken(
                turnOn = turnOn,
                pushToken = clientId,
                type = PushPlatformType.PUSH_GETUI_ONLINE.type,
            )
        }
    }

    override fun onReceiveMessageData(context: Context, msg: GTTransmitMessage) {
        // The payload bytes are decoded as UTF-8 only so they can be logged.
        logVerbose("onReceiveMessageData, msg: ${String(msg.payload, Charsets.UTF_8)}", logTag)
    }

    override fun onReceiveOnlineState(context: Context, online: Boolean) {
        logVerbose("onReceiveOnlineState, online: $online", logTag)
    }

    override fun onReceiveCommandResult(context: Context, cmdMessage: GTCmdMessage) {
        logVerbose(
            "onReceiveCommandResult, action: ${cmdMessage.action}, clientId: ${cmdMessage.clientId}",
            logTag,
        )
    }

    override fun onNotificationMessageArrived(context: Context, msg: GTNotificationMessage) {
        logVerbose(
            "onNotificationMessageArrived, title: ${msg.title}, content: ${msg.content}, url: ${msg.url}, intentUrl: ${msg.intentUri}",
            logTag,
        )
    }

    override fun onNotificationMessageClicked(context: Context, msg: GTNotificationMessage) {
        logVerbose(
            "onNotificationMessageClicked, title: ${msg.title}, content: ${msg.content}, url: ${msg.url}, intentUrl: ${msg.intentUri}",
            logTag,
        )
    }

    override fun onReceiveDeviceToken(context: Context?, token: String) {
        logVerbose("onNotificationMessageClicked, token: $token", logTag)
    }
}
