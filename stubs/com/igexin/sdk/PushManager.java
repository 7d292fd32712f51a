// Stand-in for the Getui push SDK's entry point (the SDK is not served): keeps the switches and
// the device token it is given; no push connection is made, so no client id ever arrives.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private boolean imeiEnabled = true;
    private boolean imsiEnabled = true;
    private boolean initialized;
    private String deviceToken;

    public static PushManager getInstance() { return INSTANCE; }

    public synchronized boolean setImeiEnable(Context context, boolean enable) {
        imeiEnabled = enable;
        return true;
    }

    public synchronized boolean setImsiEnable(Context context, boolean enable) {
        imsiEnabled = enable;
        return true;
    }

    public synchronized boolean preInit(Context context) {
        return context != null;
    }

    public synchronized void initialize(Context context) {
        initialized = context != null;
    }

    public synchronized boolean setDeviceToken(Context context, String token) {
        deviceToken = token;
        return token != null;
    }
}
