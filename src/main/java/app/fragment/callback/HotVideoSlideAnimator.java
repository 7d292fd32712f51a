/*
 * Slides the hot video container vertically by the header's height over 300 ms. When visible is
 * true, it moves from 0 down to the header height; otherwise it moves back up to 0. Two listeners
 * are attached before start: one gets the fragment and the visibility flag, the other gets each
 * animation update.
 */
package app.fragment.callback;

import com.jz.jzdj.databinding.FragmentHomeVideoHotBinding;
import com.jz.jzdj.ui.fragment.HotVideoListFragment;

public final class HotVideoSlideAnimator implements java.lang.Runnable {

    public HotVideoSlideAnimator(HotVideoListFragment fragment, boolean visible) {
        this.visible = visible;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        boolean $visible = visible;
        HotVideoListFragment this$0 = fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The height is read when run executes, so a header that has not been laid out yet gives 0
        // and the slide covers no distance.
        float start = $visible ? 0.0F : this$0.getBinding().headerView.getHeight();
        float end = $visible ? this$0.getBinding().headerView.getHeight() : 0.0F;
        android.animation.ObjectAnimator anim = android.animation.ObjectAnimator.ofFloat(
                this$0.getBinding().hotVideoContainer, "translationY", start, end
        );
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(
                anim,
                "ofFloat(binding.hotVideo\u2026ranslationY\", start, end)"
        );

        anim.setDuration(300L);
        anim.setInterpolator(new android.view.animation.AccelerateDecelerateInterpolator());
        // Listeners are added before start so none of the animation's events are missed.
        anim.addListener(new app.fragment.callback.HotVideoAnimatorListener(this$0, $visible));
        anim.addUpdateListener(new app.fragment.callback.HotVideoHeaderFadeListener(this$0));
        anim.start();
    }

    public final boolean visible;

    public final com.jz.jzdj.ui.fragment.HotVideoListFragment fragment;
}
