/*
 * Runnable for deferred work on one of two activities, chosen by action. With 0 it clicks the VIP
 * recharge screen's pay button in code, so the same click handler as a user tap runs. With any
 * other value it tells the splash activity to move on through goNext.
 */
package app.listeners;

import com.jz.jzdj.app.BaseActivity;
import com.jz.jzdj.databinding.ActivityNewVipRechargeBinding;
import com.jz.jzdj.ui.activity.NewVipRechargeActivity;
import com.jz.jzdj.ui.activity.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DelayedActionRunnable implements Runnable {
    public final BaseActivity target;
    public final int action;

    public DelayedActionRunnable(BaseActivity activity, int i) {
        // The action must match the activity subtype passed in, or the cast in run throws
        // ClassCastException.
        action = i;
        target = activity;
    }
    @Override
    public final void run() {
        switch (action) {
            case 0:
                {
                    NewVipRechargeActivity newVipRechargeActivity = (NewVipRechargeActivity) target;
                    Intrinsics.checkNotNullParameter(newVipRechargeActivity, "this$0");
                    newVipRechargeActivity.getBinding().btnPay.performClick();
                    return;
                }
            default:
            {
                SplashActivity splashActivity = (SplashActivity) target;
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                SplashActivity.Companion companion = SplashActivity.Companion;
                splashActivity.goNext();
                return;
            }

        }
    }
}
