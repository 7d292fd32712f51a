// Stand-in for the JPush SDK's local notification (the SDK is not served): what the app fills in
// before handing it to JPushInterface.addLocalNotification.
package cn.jpush.android.data;

public class JPushLocalNotification {
    private long builderId;
    private String content;
    private String title;
    private String category;
    private long notificationId;
    private long broadcastTime;
    private String extras;

    public long getBuilderId() { return builderId; }

    public void setBuilderId(long builderId) { this.builderId = builderId; }

    public String getContent() { return content; }

    public void setContent(String content) { this.content = content; }

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    public String getCategory() { return category; }

    public void setCategory(String category) { this.category = category; }

    public long getNotificationId() { return notificationId; }

    public void setNotificationId(long notificationId) { this.notificationId = notificationId; }

    public long getBroadcastTime() { return broadcastTime; }

    /**
     * This stub's addLocalNotification shows the notification at once and uses this only as its
     * displayed time, while JPush schedules it for then.
     */
    public void setBroadcastTime(long broadcastTime) { this.broadcastTime = broadcastTime; }

    public String getExtras() { return extras; }

    public void setExtras(String extras) { this.extras = extras; }
}
