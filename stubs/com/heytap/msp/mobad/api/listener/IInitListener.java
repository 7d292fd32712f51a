// Stand-in for the OPPO ad SDK's init listener (the SDK is not served).
package com.heytap.msp.mobad.api.listener;

public interface IInitListener {
    void onSuccess();

    void onFailed(String message);
}
