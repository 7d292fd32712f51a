/*
 * Runs one of several deferred view animations on a single stored target, picked by kind. The
 * animations slide an ad card in, start a continue-watching slide, or slide coupon info up into
 * place.
 */
package androidx.room;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import kotlin.jvm.internal.Intrinsics;

import com.jz.jzdj.ad.core.AdContainerHolder;
import com.jz.jzdj.theatertab.view.ContinueWatchingView;

/** Runnable shared by several posted tasks; {@code a} picks the task to run. */
public final class g implements java.lang.Runnable {

    public final int a;
    public final Object b;

    public g(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0: {
                // Room's own lambda (QueryInterceptorDatabase.h): the served Room 2.6.1 keeps it private; nothing here constructs kind 0
                return;
            }
            case 1: {
                AdContainerHolder holder = ((AdContainerHolder)this.b);
                Intrinsics.checkNotNullParameter(holder, "this$0");
                View cardContainer = holder.getMCardContainer();
                Intrinsics.checkNotNull(cardContainer);
                // The card is shown and the ad view hidden before the slide starts, so the card is
                // the view that slides in.
                cardContainer.setVisibility(View.VISIBLE);
                View adView = holder.getMAdView();
                Intrinsics.checkNotNull(adView);
                adView.setVisibility(View.GONE);
                // Uses absolute pixel units. The card starts 1000 px left of its place and moves
                // to 0 over one second, with no vertical movement.
                Animation animation = new TranslateAnimation(-1000.0F, 0.0F, 0.0F, 0.0F);
                animation.setDuration(1000L);
                View animatedContainer = holder.getMCardContainer();
                Intrinsics.checkNotNull(animatedContainer);
                animatedContainer.startAnimation(animation);
                return;
            }
            case 2: {
                ((ContinueWatchingView)this.b).startSlideUp();
                return;
            }
            default: {
                View couponInfo = ((View)this.b);
                Intrinsics.checkNotNullParameter(couponInfo, "$clCouponInfo");
                // Type 1 is Animation.RELATIVE_TO_SELF, so y runs from 1.0 to 0 of the view's own
                // height. A view 200 px tall starts 200 px below its place and rises into it over
                // 300 ms.
                Animation animation = new TranslateAnimation(1, 0.0F, 1, 0.0F, 1, 1.0F, 1, 0.0F);
                animation.setDuration(300L);
                couponInfo.setVisibility(View.VISIBLE);
                couponInfo.startAnimation(animation);
                return;
            }
        }
    }
}
