package app.filing;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.room.RefreshClickListener;

import com.jz.jzdj.ui.view.RewardFloatWidget;

/**
 * Slides the tip back to the given x over 500 ms. Nothing happens if the widget no longer has a
 * tip view.
 */
public final class SlideAnimationRunnable implements Runnable {
    public final RewardFloatWidget widget;
    public final float targetX;

    public SlideAnimationRunnable(RewardFloatWidget widget, float targetX) {
        this.widget = widget;
        this.targetX = targetX;
    }

    @Override
    public final void run() {
        RewardFloatWidget rewardFloatWidget = widget;
        float x = targetX;
        View view = rewardFloatWidget.getTipView();
        if (view != null) {
            // The end action runs only after the slide-back animation finishes.
            view.animate().x(x).setDuration(500L).setInterpolator(new AccelerateDecelerateInterpolator()).withEndAction(new RefreshClickListener(2, rewardFloatWidget)).start();
        }
    }
}
