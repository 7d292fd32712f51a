/*
 * Copies each token from the ITokenObserver callback into the static AppInitHelper.channel,
 * replacing any earlier value.
 */
package app.listener;

import com.jz.jzdj.app.AppInitHelper;
import com.volcengine.mobsecBiz.metasec.listener.ITokenObserver;

public final class TokenObserver implements ITokenObserver {
    @Override
    public final void onTokenLoaded(String str) {
        AppInitHelper.channel = str;
    }
}
