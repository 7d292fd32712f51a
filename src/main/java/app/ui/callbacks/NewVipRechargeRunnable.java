/*
 * Runnable that presses the recharge page's pay button in code, running the same click handler a
 * user tap would.
 */
package app.ui.callbacks;

import com.jz.jzdj.databinding.ActivityNewVipRechargeBinding;
import com.jz.jzdj.ui.activity.NewVipRechargeActivity;

public final class NewVipRechargeRunnable implements Runnable {
    public final NewVipRechargeActivity activity;

    public NewVipRechargeRunnable(NewVipRechargeActivity newVipRechargeActivity) {
        this.activity = newVipRechargeActivity;
    }

    @Override
    public final void run() {
        this.activity.getBinding().btnPay.performClick();
    }
}
