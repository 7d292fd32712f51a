/*
 * Runnable for two delayed jobs chosen by type: starting an animator on the VIP recharge page, or
 * handing an argument to the JS bridge's page-finish callback. Target and argument are untyped and
 * must match the classes the chosen branch casts them to.
 */
package app.ui.callbacks;

import android.animation.ObjectAnimator;

import com.jz.jzdj.databinding.ActivityNewVipRechargeBinding;
import com.jz.jzdj.ui.activity.NewVipRechargeActivity;
import com.lib.dsbridge.bridge.api.JsAsyncApi;

public final class DelayedActionRunnable implements Runnable {
    // 0 starts the recharge page animation, any other value runs the JS bridge page-finish step
    public final int type;
    public final Object target;
    public final Object argument;

    public DelayedActionRunnable(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                NewVipRechargeActivity activity = (NewVipRechargeActivity) this.target;
                ObjectAnimator animator = (ObjectAnimator) this.argument;
                // The tip image is moved to -40 px on X before the animator starts, so each run
                // begins from that offset.
                activity.getBinding().ivAnimTip.setTranslationX(-40.0F);
                animator.start();
                break;
            }
            default:
                // The target is the JS API instance, and the argument is passed through unchanged.
                JsAsyncApi.invokePageFinishCallback((JsAsyncApi) this.target, this.argument);
                break;
        }
    }
}
