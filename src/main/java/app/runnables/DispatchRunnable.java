/*
 * Runnable that branches on kind and casts target to the type that branch expects. 0 runs a posted
 * ad task, 1 starts the recharge screen's sweep-light animation, 2 steps a looping scroll layout,
 * and any other value passes target to ThreadCPU.c. Kind and target must be paired correctly when
 * constructed, because a mismatched target fails the cast with ClassCastException in run().
 */
package app.runnables;

import android.animation.ObjectAnimator;
import android.view.animation.LinearInterpolator;

import app.ui.callbacks.RechargeAnimatorListener;

import com.jz.ad.core.model.AbstractAd;
import com.jz.jzdj.ui.activity.NewVipRechargeActivity;
import com.jz.jzdj.ui.view.SrcLoopScrollFrameLayout;
import com.ss.ttvideoengine.playermetrcis.ThreadCPU;

/**
 * Runnable shared by several classes; {@code kind} selects which task runs on {@code target}.
 */
public final class DispatchRunnable implements Runnable
{
    public final int kind; public final Object target;
    public DispatchRunnable(int kind, Object target) { this.kind = kind; this.target = target; }
    @Override public final void run()
    {
        switch (kind)
        {
            case 0: {
                AbstractAd.runPostedTask((AbstractAd) target);
                break;
            }
            case 1: {
                NewVipRechargeActivity activity = (NewVipRechargeActivity) target; int index = NewVipRechargeActivity.defaultIndex;
                // Sweep the light view across the area once
                int width = activity.getBinding().sweepArea.getWidth();
                // The light moves from 40 px left of its resting place to the sweep area's width.
                // For example, a 300 px area animates from -40 to 300 over one second at constant
                // speed.
                ObjectAnimator ofFloat = ObjectAnimator.ofFloat(activity.getBinding().sweepLight, "translationX", -40.0f, width);
                ofFloat.setDuration(1000L);
                ofFloat.setInterpolator(new LinearInterpolator());
                // The listener receives both the activity and this animator.
                ofFloat.addListener(new RechargeAnimatorListener(activity, ofFloat));
                ofFloat.start();
                break;
            }
            case 2: {
                SrcLoopScrollFrameLayout.runLoopStep((SrcLoopScrollFrameLayout) target);
                break;
            }
            default: {
                ThreadCPU.c((ThreadCPU) target);
            }
        }
    }
}
