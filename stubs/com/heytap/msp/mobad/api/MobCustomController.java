// Stand-in for the OPPO ad SDK's privacy controller (the SDK is not served): what the app lets the
// SDK read; by default nothing.
package com.heytap.msp.mobad.api;

public abstract class MobCustomController {
    public boolean isCanUseLocation() { return false; }

    public boolean isCanUseWifiState() { return false; }

    public boolean alist() { return false; }

    public String getMacAddress() { return ""; }

    public boolean isCanUsePhoneState() { return false; }

    public String getDevImei() { return ""; }

    public boolean isCanUseWriteExternal() { return false; }

    public String getAndroidId() { return ""; }

    public boolean isCanUseAndroidId() { return false; }

    public LocationProvider getLocation() { return null; }

    public interface LocationProvider {
        double getLatitude();

        double getLongitude();
    }
}
