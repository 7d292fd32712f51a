/*
 * Stores the token delivered through the token observer in the static AppInitHelper.safeToken and
 * logs that it arrived.
 */
package app.callbacks;

import com.jz.jzdj.app.AppInitHelper;
import com.volcengine.mobsecBiz.metasec.listener.ITokenObserver;

import ab.h_2;
import v8.Logger;

public final class TokenLoadObserver implements ITokenObserver {

    @Override
    public final void onTokenLoaded(String token) {
        h_2.e(token, "token");
        AppInitHelper.safeToken = token;
        Logger.log("token loaded", "hs_safe_token");
    }
}
