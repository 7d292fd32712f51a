// Stand-in for the JPush SDK's custom (pass-through) message (the SDK is not served).
package cn.jpush.android.api;

public class CustomMessage {
    public String messageId = "0";
    public String title;
    public String message;
    public String extra;
}
