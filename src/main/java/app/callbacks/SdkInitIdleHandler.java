/*
 * Main-thread idle handler that checks on each idle pass whether ConfigPresenter reports
 * initialization done; once it does, it logs and unregisters.
 */
package app.callbacks;

import android.os.MessageQueue;

import com.jz.jzdj.app.App;
import com.jz.jzdj.app.AppInitHelper;
import com.jz.jzdj.app.config.ConfigPresenter;

import util.Logger;

public final class SdkInitIdleHandler implements MessageQueue.IdleHandler {

    @Override
    public final boolean queueIdle() {
        AppInitHelper helper = AppInitHelper.INSTANCE;

        // Stays registered until the SDK is ready to be initialized
        if (ConfigPresenter.INSTANCE.isUmInitialized()) {
            Logger.log("initSdkWhenProgressIdle", "initTTPlayerSDK");
            // Returning false removes this handler from the queue, so the log line is written
            // once.
            return false;
        } else {
            return true;
        }
    }
}
