/*
 * Runnable that calls finishSplash on the hot splash activity it was created with.
 */
package app.ui.callbacks;

import com.jz.jzdj.ui.activity.HotSplashActivity;

public final class HotSplashRunnable implements Runnable {
    public final HotSplashActivity activity;

    public HotSplashRunnable(HotSplashActivity hotSplashActivity) {
        this.activity = hotSplashActivity;
    }

    @Override
    public final void run() {
        this.activity.finishSplash();
    }
}
