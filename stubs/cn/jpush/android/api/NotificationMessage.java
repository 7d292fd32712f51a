// Stand-in for the JPush SDK's notification message (the SDK is not served).
package cn.jpush.android.api;

public class NotificationMessage {
    public String msgId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;
    public String inAppExtras;
}
