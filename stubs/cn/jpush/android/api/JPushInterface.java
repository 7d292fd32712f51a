// Stand-in for the JPush SDK's entry point (the SDK is not served): no push connection here, so
// there is no registration id; local notifications are shown through the system notification
// manager, and the notification switch is the system's.
package cn.jpush.android.api;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import cn.jpush.android.data.JPushLocalNotification;

public class JPushInterface {
    private static final String CHANNEL = "jpush_local";

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    /** Without the push service no device registers: empty. */
    public static String getRegistrationID(Context context) {
        return "";
    }

    /** Hands a vendor channel's token to the push service; there is none here. */
    public static void setThirdToken(Context context, String token) {
    }

    /** 1 when the app may show notifications, else 0. */
    public static int isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled() ? 1 : 0;
    }

    public static void addLocalNotification(Context context, JPushLocalNotification notification) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) return;
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Push", NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(notification.getTitle())
                .setContentText(notification.getContent())
                .setCategory(notification.getCategory())
                .setWhen(notification.getBroadcastTime());
        manager.notify((int) notification.getNotificationId(), builder.build());
    }
}
