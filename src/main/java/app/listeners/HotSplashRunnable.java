/*
 * Runnable that ends the hot-start splash by calling finishSplash on the captured activity. The
 * activity is checked for null only when run, not at construction.
 */
package app.listeners;

import com.jz.jzdj.ui.activity.HotSplashActivity;

import kotlin.jvm.internal.Intrinsics;

final public class HotSplashRunnable implements Runnable{
    public final HotSplashActivity activity;

    public HotSplashRunnable(HotSplashActivity hotSplashActivity) {
        this.activity = hotSplashActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HotSplashActivity hotSplashActivity = this.activity;
        Intrinsics.checkNotNullParameter(hotSplashActivity, "this$0");
        hotSplashActivity.finishSplash();
    }
}
