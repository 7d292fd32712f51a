// Stand-in for the Pangle/CSJ ad SDK's entry (the SDK is not served): hands out the ad manager.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {}

    public static TTAdManager getAdManager() { return MANAGER; }

    /** The ad manager: makes the objects that load ads. */
    public static final class TTAdManager {
        public TTAdNative createAdNative(Context context) { return new StandInAdNative(); }

        public String getSDKVersion() { return "stand-in"; }
    }
}
