// Stand-in for the Volcengine security SDK's token listener (the SDK is not served): told each
// token the SDK loads.
package com.volcengine.mobsecBiz.metasec.listener;

public interface ITokenObserver {
    void onTokenLoaded(String token);
}
