// Stand-in for the CSJ mediation SDK's base of a custom ad network's init (the SDK is not served):
// it keeps whether the network reported its init done.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;

import java.util.Map;

public abstract class MediationCustomInitLoader {
    private boolean initSuccess;

    public abstract String getNetworkSdkVersion();

    public abstract void initializeADN(Context context, MediationCustomInitConfig config, Map<String, Object> serverConfig);

    public final void callInitSuccess() { initSuccess = true; }

    public boolean isInitSuccess() { return initSuccess; }
}
