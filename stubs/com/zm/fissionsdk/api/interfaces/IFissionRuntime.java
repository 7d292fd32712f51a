// Stand-in for the Fission ad SDK's runtime interface (the SDK is not served): what the app tells it.
package com.zm.fissionsdk.api.interfaces;

public interface IFissionRuntime {
    boolean isLogin();

    String getUid();

    String getAndroidId();

    String getOAid();

    String getImei();

    String getMac();

    int getDeviceType();

    int getCarrier();

    int getNetworkType();

    double getLatitude();

    double getLongitude();
}
