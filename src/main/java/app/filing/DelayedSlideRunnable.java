/*
 * Runs as the end action of the tip's slide-out and waits 3000 ms before posting
 * SlideAnimationRunnable, which moves the tip back to targetX.
 */
package app.filing;

import com.jz.jzdj.ui.view.RewardFloatWidget;

public final class DelayedSlideRunnable implements Runnable {
    public final RewardFloatWidget widget;
    public final float targetX;

    public DelayedSlideRunnable(RewardFloatWidget widget, float targetX) {
        this.widget = widget;
        this.targetX = targetX;
    }

    @Override
    public final void run() {
        RewardFloatWidget rewardFloatWidget = widget;
        float x = targetX;
        // Posting through the widget puts the delayed step on that view's message queue.
        rewardFloatWidget.postDelayed(new SlideAnimationRunnable(rewardFloatWidget, x), 3000L);
    }
}
