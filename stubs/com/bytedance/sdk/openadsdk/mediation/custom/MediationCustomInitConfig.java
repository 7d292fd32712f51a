// Stand-in for the CSJ mediation SDK's init config of a custom ad network (the SDK is not served).
package com.bytedance.sdk.openadsdk.mediation.custom;

public class MediationCustomInitConfig {
    private final String appId;
    private final String appKey;

    public MediationCustomInitConfig(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public String getAppId() { return appId; }

    public String getAppKey() { return appKey; }
}
