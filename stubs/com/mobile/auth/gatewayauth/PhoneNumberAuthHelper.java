// Stand-in for the Aliyun number-auth (one-key login) SDK's helper (the SDK is not served): there
// is no carrier network to ask, so every token request fails with code 600011 on the main thread,
// and the app falls back to its own login pages. No auth page is ever shown.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mobile.auth.gatewayauth.model.TokenRet;

public class PhoneNumberAuthHelper {
    public static final String CODE_NO_CARRIER = "600011";

    private static PhoneNumberAuthHelper instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TokenResultListener listener;
    private AuthUIControlClickListener clickListener;
    private boolean protocolChecked;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) instance = new PhoneNumberAuthHelper();
        if (listener != null) instance.listener = listener;
        return instance;
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, String authSecret) {
        return getInstance(context, (TokenResultListener) null);
    }

    public void setAuthListener(TokenResultListener listener) { this.listener = listener; }

    public void setUIClickListener(AuthUIControlClickListener listener) { this.clickListener = listener; }

    public void getLoginToken(Context context, int timeoutMillis) {
        final TokenResultListener target = listener;
        if (target == null) return;
        TokenRet ret = new TokenRet();
        ret.setCode(CODE_NO_CARRIER);
        ret.setMsg("no carrier network");
        final String json = ret.toJsonString();
        handler.post(() -> target.onTokenFailed(json));
    }

    public void setProtocolChecked(boolean checked) { this.protocolChecked = checked; }

    public boolean queryCheckBoxIsChecked() { return protocolChecked; }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void addAuthRegistViewConfig(String name, AuthRegisterViewConfig config) {
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }
}
