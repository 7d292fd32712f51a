// Stand-in for the JPush SDK's message receiver (the SDK is not served): the app overrides these
// callbacks; with no push connection the stand-in never calls them.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

/**
 * An empty onReceive in this stub means no broadcast ever reaches the callbacks below, unlike the
 * JPush SDK, whose receiver turns incoming push broadcasts into these calls.
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {}

    public void onMultiActionClicked(Context context, Intent intent) {}

    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {}

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {}

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {}

    public void onMessage(Context context, CustomMessage customMessage) {}

    public void onRegister(Context context, String registrationId) {}

    public void onConnected(Context context, boolean connected) {}

    public void onCommandResult(Context context, CmdMessage cmdMessage) {}

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {}

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {}

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {}

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {}

    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {}
}
