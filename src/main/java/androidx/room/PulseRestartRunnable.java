package androidx.room;

import com.jz.jzdj.ui.view.RewardFloatWidget;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable shared by posted tasks; {@code a} picks the task to run. Kind 4 is the last step of the
 * reward float widget's pulse (grow, shrink back, wait 500 ms): it starts the next pulse.
 */
public final class PulseRestartRunnable implements java.lang.Runnable {

    public final int a;
    public final Object b;

    public PulseRestartRunnable(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void run() {
        switch (this.a) {
            default: {
                RewardFloatWidget widget = ((RewardFloatWidget)this.b);
                Intrinsics.checkNotNullParameter(widget, "this$0");
                widget.startPulseAnimation();
                return;
            }
        }
    }
}
