// Stand-in for the Getui push SDK's callback service (the SDK is not served): the app overrides
// these callbacks; with no push connection the stand-in never calls them.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public abstract class GTIntentService extends Service {
    @Override
    public IBinder onBind(Intent intent) { return null; }

    public void onReceiveServicePid(Context context, int pid) {}

    public void onReceiveClientId(Context context, String clientId) {}

    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {}

    public void onReceiveOnlineState(Context context, boolean online) {}

    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {}

    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {}

    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {}

    public void onReceiveDeviceToken(Context context, String token) {}
}
