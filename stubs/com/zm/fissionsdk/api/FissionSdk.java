// Stand-in for the Fission ad SDK's entry (the SDK is not served): its version and its loader.
package com.zm.fissionsdk.api;

import com.zm.fissionsdk.api.interfaces.IFissionLoadManager;

public final class FissionSdk {
    private static final IFissionLoadManager LOAD_MANAGER = new StandInLoadManager();

    private FissionSdk() {}

    public static String getSdkVersionName() { return "stand-in"; }

    public static IFissionLoadManager getLoadManager() { return LOAD_MANAGER; }

    public interface InitCallback {
        void onSuccess();

        void onFailed(int code, String message);
    }
}
