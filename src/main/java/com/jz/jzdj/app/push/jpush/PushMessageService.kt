/*
 * Receives JPush callbacks. Opening a notification parses its extras into JPushExtra and reports
 * the click with the scheme and ext_data. It then opens YoungModeActivity when young mode is on,
 * otherwise MiddleActivity carrying the scheme and a push source. A custom message is re-posted as
 * a local notification. Command 2008 uploads the registration id and notification state as the
 * JPush online token on the IO dispatcher. All other callbacks only log, and some also pass
 * through to the base receiver.
 */
package com.jz.jzdj.app.push.jpush

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log

import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.data.JPushLocalNotification
import cn.jpush.android.service.JPushMessageReceiver

import com.blankj.utilcode.util.ActivityUtils
import com.jz.jzdj.http.autoCatchMainScope
import com.jz.jzdj.push.PushManager
import com.jz.jzdj.push.model.PushPlatformType
import com.jz.jzdj.ui.activity.MiddleActivity
import com.jz.jzdj.ui.activity.young.YoungModeActivity
import com.jz.jzdj.ui.utils.YoungModeHelper
import com.lib.common.ext.gson

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.push.PushTokenApi
import utils.logWarn

class PushMessageService : JPushMessageReceiver() {

    companion object {
        private const val TAG = "PushMessageService"
    }

    override fun onMultiActionClicked(
        context: Context,
        intent: Intent
    ) {
        logWarn("[onMultiActionClicked] 用户点击了通知栏按钮", TAG)

        // The !! throws if the intent carries no extras bundle; a missing key gives null and is
        // handled below.
        val nActionExtra = intent.extras!!.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA")

        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra == null) {
            Log.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null")
            return
        }

        when {
            // The three known values only log which button was pressed; any other value logs as
            // undefined.
            nActionExtra == "my_extra1" -> {
                Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一")
            }
            nActionExtra == "my_extra2" -> {
                Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二")
            }
            nActionExtra == "my_extra3" -> {
                Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三")
            }
            else -> {
                Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义")
            }
        }
    }

    override fun onNotifyMessageDismiss(context: Context, message: NotificationMessage) {
        logWarn("[onNotifyMessageDismiss] $message", TAG)
    }

    /**
     * Shared handling for an opened notification. A null scheme is passed unchanged to the click
     * report but becomes an empty string in the MiddleActivity extra.
     */
    private fun onSysNoticeOpened(context: Context, title: String?, content: String?, scheme: String?, extData: String?) {
        logWarn("OfflinePushClick title:$title;content:$content;scheme:$scheme", TAG)
        // The click is reported before any navigation, whether or not young mode is on.
        PushManager.reportPushClick(scheme, extData)

        // In young mode the scheme is dropped and only YoungModeActivity opens.
        if (YoungModeHelper.isYoungModeOn()) {
            ActivityUtils.startActivity(Intent(context, YoungModeActivity::class.java))
        }else {
            val source = MiddleActivity.Source.PUSH
            val intent = Intent(context, MiddleActivity::class.java)
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK; an
            // Activity context keeps the default flags.
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            intent.putExtra(MiddleActivity.Key.MIDDLE_SCHEME.value, scheme ?: "")
            intent.putExtra(MiddleActivity.Key.FROM_SOURCE.value, source.value)
            context.startActivity(intent)
        }
    }

    override fun onNotifyMessageOpened(context: Context, message: NotificationMessage) {
        logWarn("[onNotifyMessageOpened] $message", TAG)

        // Any failure in choosing, parsing or navigating is caught and only logged, so malformed
        // extras open nothing.
        try {
            //打开自定义的Activity
            val extra =
                if (message.notificationExtras?.isNotEmpty() == true) {
                    message.notificationExtras
                } else {
                    // Notification extras are used when non-empty, then non-empty in-app extras.
                    // If neither has content, the notification extras are still parsed, and any
                    // resulting failure lands in the catch.
                    if (message.inAppExtras?.isNotEmpty() == true) {
                        message.inAppExtras
                    } else {
                        message.notificationExtras
                    }
                }
            // Only scheme and ext_data are taken from the parsed object.
            val jPush = gson.fromJson(extra, JPushExtra::class.java)
            onSysNoticeOpened(context, message.notificationTitle, message.notificationContent, jPush.scheme, jPush.ext_data)
        } catch (t: Throwable) {
            logWarn("[onNotifyMessageOpened] $t", TAG)
        }
    }

    override fun onNotifyMessageArrived(context: Context, message: NotificationMessage) {
        logWarn("[onNotifyMessageArrived] $message", TAG)
    }

    override fun onMessage(context: Context, customMessage: CustomMessage) {
        logWarn("[onNotifyMessageOpened] $customMessage", TAG)

        val jpushLocalNotification = JPushLocalNotification()

        //builderId的作用参考自定义通知样式文档
        jpushLocalNotification.builderId = 0L
        jpushLocalNotification.content = customMessage.message
        jpushLocalNotification.title = customMessage.title
        jpushLocalNotification.category = "alarm"

        // toLong throws NumberFormatException when the message id is not a decimal number, and
        // nothing in this method catches it.
        jpushLocalNotification.notificationId = customMessage.messageId.toLong()
        jpushLocalNotification.broadcastTime = System.currentTimeMillis()
        // The custom message's extra string is carried over unchanged to the local notification.
        jpushLocalNotification.extras = customMessage.extra

        JPushInterface.addLocalNotification(context, jpushLocalNotification)
    }

    override fun onRegister(context: Context, registrationId: String) {
        logWarn("[onRegister] $registrationId", TAG)
        // Sends a broadcast with only this action string and no extras.
        context.sendBroadcast(Intent("com.jiguang.demo.register"))
    }

    override fun onConnected(context: Context, connected: Boolean) {
        logWarn("[onConnected] $connected", TAG)
    }

    override fun onCommandResult(context: Context, cmdMessage: CmdMessage) {
        logWarn("[onCommandResult] $cmdMessage", TAG)

        // 极光设置（极光）

        if (cmdMessage.cmd == 2008) {
            // Only command 2008 reaches here, and it is the only command that triggers a token
            // upload.
            val model = PushTokenApi()
            // isNotificationEnabled returns an int; it is compared with 1 below to give the
            // boolean turnOn.
            val turnOn = JPushInterface.isNotificationEnabled(context)
            autoCatchMainScope.launch(Dispatchers.IO) {
                // The registration id is read inside the IO coroutine, at upload time, not when
                // the callback arrives.
                model.uploadPushToken(
                    turnOn = turnOn == 1,
                    pushToken = JPushInterface.getRegistrationID(context),
                    type = PushPlatformType.PUSH_JPUSH_ONLINE.type,
                )
            }
        }
    }

    override fun onMobileNumberOperatorResult(context: Context, jPushMessage: JPushMessage) {
        logWarn("[onMobileNumberOperatorResult] JPushMessage:$jPushMessage", TAG)
        // Each tag, alias and mobile-number result callback logs first and then defers to the base
        // receiver.
        super.onMobileNumberOperatorResult(context, jPushMessage)
    }

    override fun onTagOperatorResult(context: Context, jPushMessage: JPushMessage) {
        logWarn("[onTagOperatorResult] JPushMessage:$jPushMessage", TAG)
        super.onTagOperatorResult(context, jPushMessage)
    }

    override fun onCheckTagOperatorResult(context: Context, jPushMessage: JPushMessage) {
        logWarn("[onCheckTagOperatorResult] JPushMessage:$jPushMessage", TAG)
        super.onCheckTagOperatorResult(context, jPushMessage)
    }

    override fun onAliasOperatorResult(context: Context, jPushMessage: JPushMessage) {
        logWarn("[onAliasOperatorResult] JPushMessage:$jPushMessage", TAG)
        super.onAliasOperatorResult(context, jPushMessage)
    }

    override fun onNotificationSettingsCheck(
        context: Context,
        isOn: Boolean,
        source: Int
    ) {
        // Here the base call runs before the log, the reverse of the operator callbacks above.
        super.onNotificationSettingsCheck(context, isOn, source)
        logWarn("[onNotificationSettingsCheck] isOn:$isOn,source:$source", TAG)
    }

}
