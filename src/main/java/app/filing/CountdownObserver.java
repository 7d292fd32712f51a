/*
 * Drives RewardFloatWidget's countdown from observed integer values, which are divided by 1000
 * into whole seconds. Each value sets the circular progress, may start a one-time slide-out of the
 * tip view, and ends the countdown once the value reaches the widget's maxProgress. The widget's
 * isActive and isCollecting flags gate these steps, so the end listener and the slide-out each run
 * at most once. The slide-out's end action hands off to DelayedSlideRunnable, which later posts
 * SlideAnimationRunnable to move the tip back to its start.
 */
package app.filing;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.lifecycle.Observer;

import com.jz.dldj.R;
import com.jz.jzdj.ui.view.RewardFloatWidget;

import kotlin.jvm.functions.Function0;

import app.log2.MsaOaidLoggerKt;

public final class CountdownObserver implements Observer {
    public final RewardFloatWidget widget;
    public final int maxProgress;

    public CountdownObserver(RewardFloatWidget widget, int maxProgress) {
        this.widget = widget;
        this.maxProgress = maxProgress;
    }

    @Override
    public final void onChanged(Object t) {
        RewardFloatWidget rewardFloatWidget = widget;
        int progressMax = maxProgress;
        // Integer division drops the remainder: 45500 becomes 45. A null value skips all work.
        Number millisUntilFinished = t != null ? Integer.valueOf(((Integer) t).intValue() / 1000) : null;
        if (millisUntilFinished != null) {
            int remaining = millisUntilFinished.intValue();
            if (rewardFloatWidget.isActive) {
                // Progress is clamped to this observer's own maxProgress: with 60, a value of 75
                // shows as 60.
                rewardFloatWidget.getBinding().circleProgress.setProgress(remaining > progressMax ? progressMax : remaining);
                // Slide the tip view out once, when 30 seconds or less are left.
                if (!rewardFloatWidget.isCollecting && rewardFloatWidget.maxProgress - remaining <= 30 && rewardFloatWidget.maxProgress != remaining) {
                    // Set before any animation so later ticks skip this block; nothing here resets
                    // it.
                    rewardFloatWidget.isCollecting = true;
                    if (rewardFloatWidget.getTipView() != null) {
                        // The root and the tip get opposite-side background shapes, so their
                        // shapes mirror each other for the side the widget sits on.
                        if (rewardFloatWidget.isOnLeftSide) {
                            rewardFloatWidget.getBinding().root.setBackgroundResource(R.drawable.shape_reward_tip_bg_right);
                            View tipView = rewardFloatWidget.getTipView();
                            if (tipView != null) {
                                tipView.setBackgroundResource(R.drawable.shape_reward_tip_bg_left);
                            }
                        } else {
                            rewardFloatWidget.getBinding().root.setBackgroundResource(R.drawable.shape_reward_tip_bg_left);
                            View tipView = rewardFloatWidget.getTipView();
                            if (tipView != null) {
                                tipView.setBackgroundResource(R.drawable.shape_reward_tip_bg_right);
                            }
                        }
                        View tipView = rewardFloatWidget.getTipView();
                        if (tipView != null) {
                            // Measuring with UNSPECIFIED specs gives the tip's natural size even
                            // if it has never been laid out; the width is needed for the
                            // right-side positions.
                            tipView.measure(android.view.View.MeasureSpec.makeMeasureSpec(0, 0), android.view.View.MeasureSpec.makeMeasureSpec(0, 0));
                        }
                        View tipView1 = rewardFloatWidget.getTipView();
                        Float valueOf = tipView1 != null ? Float.valueOf((float) tipView1.getMeasuredWidth()) : null;
                        View tipView2 = rewardFloatWidget.getTipView();
                        if (tipView2 != null) {
                            tipView2.getMeasuredHeight();
                        }
                        float width = rewardFloatWidget.getWidth();
                        float y = rewardFloatWidget.getY();
                        float startX;
                        float endX;
                        // On the left the tip starts at the widget's x and slides right by the
                        // widget's width. On the right, with x 500, width 100 and tip width 200,
                        // it starts at 400 and slides to 300.
                        if (rewardFloatWidget.isOnLeftSide) {
                            startX = rewardFloatWidget.getX();
                            endX = rewardFloatWidget.getX() + width;
                        } else {
                            startX = (rewardFloatWidget.getX() + width) - valueOf;
                            endX = rewardFloatWidget.getX() - valueOf;
                        }
                        View tipView3 = rewardFloatWidget.getTipView();
                        if (tipView3 != null) {
                            tipView3.setX(startX);
                        }
                        View tipView4 = rewardFloatWidget.getTipView();
                        if (tipView4 != null) {
                            tipView4.setY(y);
                        }
                        View tipView5 = rewardFloatWidget.getTipView();
                        if (tipView5 != null) {
                            tipView5.setVisibility(View.VISIBLE);
                        }
                        // Raises the widget in its parent's drawing order.
                        rewardFloatWidget.bringToFront();
                        ViewPropertyAnimator duration = rewardFloatWidget.getTipView().animate().x(endX).setDuration(500L);
                        final AccelerateDecelerateInterpolator accelerateDecelerateInterpolator = new AccelerateDecelerateInterpolator();
                        // The end action carries startX so that, after a delay, the tip returns to
                        // where it began.
                        duration.setInterpolator(accelerateDecelerateInterpolator).withEndAction(new DelayedSlideRunnable(rewardFloatWidget, startX)).start();
                    }
                }
                // Reached when the value meets or passes the widget's maxProgress; clearing
                // isActive first keeps the end listener from firing again and stops all later
                // ticks at the check above.
                if (rewardFloatWidget.maxProgress - remaining <= 0 && rewardFloatWidget.isActive) {
                    rewardFloatWidget.isActive = false;
                    Function0<?> function0 = rewardFloatWidget.getOnListenerEnd();
                    if (function0 != null) {
                        function0.invoke();
                    }
                    // The ring is filled to the observer's maxProgress so it shows as complete.
                    rewardFloatWidget.getBinding().circleProgress.setProgress(progressMax);
                    MsaOaidLoggerKt.logVerbose("countDown remaining======= " + remaining, "RewardFloatWidget");
                }
                // Logs on every tick while the widget is active.
                MsaOaidLoggerKt.logVerbose("countDown remaining=totalSeconds " + rewardFloatWidget.maxProgress, "RewardFloatWidget");
            }
        }
    }
}
