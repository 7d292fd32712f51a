// Stand-in for the Baidu ad SDK's portrait video listener (the SDK is not served).
package com.baidu.mobads.sdk.api;

public interface IFeedPortraitListener {
    void pauseBtnClick();

    void playCompletion();

    void playError();

    void playPause();

    void playRenderingStart();

    void playResume();
}
