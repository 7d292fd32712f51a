// Stand-in for the Aliyun number-auth SDK's token callback (the SDK is not served).
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String result);

    void onTokenFailed(String result);
}
