/*
 * Main-queue idle callback that stays registered until ConfigPresenter reports Um initialized,
 * then logs one warning and removes itself.
 */
package app.listener;

import android.os.MessageQueue;

import com.jz.jzdj.app.config.ConfigPresenter;

import app.log2.MsaOaidLoggerKt;

public final class AppIdleHandler implements MessageQueue.IdleHandler {
    @Override
    public final boolean queueIdle() {
        boolean z;
        if (!ConfigPresenter.INSTANCE.isUmInitialized()) {
            // Keep the handler until the config is ready.
            z = true;
        } else {
            MsaOaidLoggerKt.logWarn("initSdkWhenProgressIdle", "initTTPlayerSDK");
            z = false;
        }
        // Returning false tells MessageQueue to drop this handler, so the log runs once per
        // registration.
        return z;
    }
}
