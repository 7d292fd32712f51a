/*
 * Runnable that marks the splash ad as passed by setting the splash activity's passSplashAd flag
 * to true. It starts no navigation itself.
 */
package app.listeners;

import com.jz.jzdj.ui.activity.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

final public class SplashRunnable implements Runnable {
    public final SplashActivity activity;
    public SplashRunnable(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SplashActivity splashActivity = this.activity;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        splashActivity.setPassSplashAd(true);
    }
}
