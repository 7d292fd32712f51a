// Stand-in for the JPush SDK's tag/alias/mobile operation result (the SDK is not served).
package cn.jpush.android.api;

public class JPushMessage {
    private int errorCode;
    private int sequence;

    @Override
    public String toString() {
        return "JPushMessage{errorCode=" + errorCode + ", sequence=" + sequence + "}";
    }
}
