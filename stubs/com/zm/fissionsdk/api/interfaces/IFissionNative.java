// Stand-in for the Fission ad SDK's native (feed) ad interface (the SDK is not served).
package com.zm.fissionsdk.api.interfaces;

public interface IFissionNative {
    int getECpm();

    void onBidSuccess(String price);

    void onBidFail(String winnerPrice, String reason);

    void destroy();
}
