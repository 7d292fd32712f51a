package androidx.room;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import kotlin.jvm.internal.Intrinsics;

import com.jz.ad.core.model.AbstractAd;
import com.jz.jzdj.ui.view.RewardFloatWidget;
import com.zhpan.bannerview.BannerViewPager;

/** Runnable shared by several posted tasks; {@code a} picks the task to run. */
public final class PulseShrinkRunnable implements java.lang.Runnable {

    public final int a;

    public final java.lang.Object b;

    /**
     * kind picks one of six tasks, and kinds 5 and above all reach BannerViewPager. target must
     * match the cast of the branch it selects.
     */
    public PulseShrinkRunnable(int kind, java.lang.Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0: {
                // Room's own lambda (QueryInterceptorDatabase.b): the served Room 2.6.1 keeps it private; nothing here constructs kind 0
                return;
            }
            case 1: {
                // Material's own lambda (BottomAppBar.a): the served material 1.4.0 has no such member; nothing here constructs kind 1
                return;
            }
            case 2: {
                // Material's own lambda (SearchView.h): the served material 1.4.0 has no SearchView; nothing here constructs kind 2
                return;
            }
            case 3: {
                AbstractAd.runPostedTask(((AbstractAd)this.b));
                return;
            }
            case 4: {
                RewardFloatWidget widget = ((RewardFloatWidget)this.b);
                int initialValue = RewardFloatWidget.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(widget, "this$0");
                // Shrinks the icon back from its 1.05 pulse to scale 1 over 500 ms, then runs a PulseDelayRunnable task of kind 4
                // with the same widget. That task posts a PulseRestartRunnable task 500 ms later.
                widget.getBinding().ivIcon.animate().scaleX(1f).scaleY(1f).setDuration(500L).setInterpolator(new AccelerateDecelerateInterpolator()).withEndAction(new androidx.room.PulseDelayRunnable(4, widget)).start();
                return;
            }
            default: {
                BannerViewPager.b(((BannerViewPager)this.b));
                return;
            }
        }
    }
}
