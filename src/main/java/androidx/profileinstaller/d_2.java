/*
 * Runs one of five deferred actions on a single stored target, picked by the kind given at
 * construction. The actions are writing the app profile, showing a player notification, scaling a
 * coupon view, reporting a tab layout's scroll offset, or attaching a chapter scroll listener.
 * Each branch casts b to its own type, so the kind and target must be chosen together.
 */
package androidx.profileinstaller;

import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import kotlin.jvm.internal.Intrinsics;

import app.notify.PlayerNotifier;

import com.jz.jzdj.app.widgetprovider.VipCouponDialog;
import com.jz.jzdj.databinding.ActivityTheaterDetailBinding;
import com.jz.jzdj.databinding.DialogVipCouponBinding;
import com.jz.jzdj.theatertab.widget.TheaterTabLayout;
import com.jz.jzdj.ui.activity.TheaterDetailActivity;
import com.jz.jzdj.ui.activity.TheaterDetailActivity$registerChapterScrollListener$1;

/** Runnable shared by several posted tasks; {@code a} picks the task to run. */
public final class d_2 implements java.lang.Runnable {

    public final int a;

    public final Object b;

    public d_2(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void run() {
        // Kinds 0 to 3 are matched exactly. Any other value, not just 4, runs the detail-activity
        // branch.
        switch (this.a) {
            case 0: {
                androidx.profileinstaller.ProfileInstaller.writeProfile(((Context)this.b));
                return;
            }
            case 1: {
                PlayerNotifier notifier = ((PlayerNotifier)this.b);
                // Kotlin's parameter check on the captured outer instance. A null target fails
                // here with a message naming this$0, before any method is called on it.
                Intrinsics.checkNotNullParameter(notifier, "this$0");
                notifier.showNotification();
                return;
            }
            case 2: {
                VipCouponDialog dialog = ((VipCouponDialog)this.b);
                int defaultValue = VipCouponDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                DialogVipCouponBinding binding = dialog.getBinding();
                View couponView = null;
                // The binding may be null, so the view starts as null. The following checkNotNull
                // throws if either the binding or its couponView is missing.
                if (binding != null) {
                    couponView = binding.couponView;
                }
                Intrinsics.checkNotNull(couponView);
                // Grows the coupon view to full scale over 500 ms, then runs a c_2 task of kind 2
                // with the same dialog as the end action.
                // another version's branch: nothing constructs kind 2 (its end-action task c_2 exists nowhere)
                couponView.animate().scaleX(1f).scaleY(1f).setDuration(500L).setInterpolator(new AccelerateDecelerateInterpolator()).start();
                return;
            }
            case 3: {
                TheaterTabLayout tabLayout = ((TheaterTabLayout)this.b);
                int defaultValue = TheaterTabLayout.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(tabLayout, "this$0");
                TheaterTabLayout.OnScrollChangedListener listener = tabLayout.scrollChangedListener;
                // With no listener registered, the scroll position is not reported and the task
                // ends.
                if (listener == null) {
                    return;
                }
                // Reports the horizontal offset in pixels as read when the task runs, not when it
                // was posted.
                listener.onScrolled(tabLayout.getScrollX());
                return;
            }
            default: {
                TheaterDetailActivity activity = ((TheaterDetailActivity)this.b);
                int sectionIndex = TheaterDetailActivity.DEFAULT_SECTION_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((ActivityTheaterDetailBinding)activity.getBinding()).chapterList.addOnScrollListener(new TheaterDetailActivity$registerChapterScrollListener$1(activity));
                return;
            }
        }
    }
}
