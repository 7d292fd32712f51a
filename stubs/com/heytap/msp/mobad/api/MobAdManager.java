// Stand-in for the OPPO ad SDK's manager (the SDK is not served).
package com.heytap.msp.mobad.api;

public final class MobAdManager {
    private static final MobAdManager INSTANCE = new MobAdManager();

    private MobAdManager() {}

    public static MobAdManager getInstance() { return INSTANCE; }

    public String getSdkVerName() { return "stand-in"; }
}
