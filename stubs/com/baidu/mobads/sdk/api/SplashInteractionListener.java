// Stand-in for the Baidu ad SDK's splash listener (the SDK is not served).
package com.baidu.mobads.sdk.api;

public interface SplashInteractionListener {
    void onAdPresent();

    void onADLoaded();

    void onAdCacheFailed();

    void onAdCacheSuccess();

    void onAdClick();

    void onAdDismissed();

    void onAdExposed();

    void onAdFailed(String reason);

    void onAdSkip();

    void onLpClosed();
}
