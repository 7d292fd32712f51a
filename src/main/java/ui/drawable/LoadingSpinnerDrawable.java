/*
 * Draws a loading spinner of twelve capsule-shaped ticks around the center, with alpha rising from
 * tick to tick. Between start and stop, a ValueAnimator sets the rotation angle in whole 30-degree
 * steps and invalidates, so the spinner jumps tick by tick instead of turning smoothly. The tick
 * path is rebuilt only when the bounds size changes.
 */
package ui.drawable;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

import androidx.annotation.NonNull;

public final class LoadingSpinnerDrawable extends BasePaintDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {
    public int lastWidth = 0;
    public int lastHeight = 0;
    public int angle = 0;
    public Path ticksPath = new Path();
    public ValueAnimator animator;

    public LoadingSpinnerDrawable() {
        super();

        // Values from 30 to 3600 over 10 s give about 119 steps of 30 degrees, roughly 12 per
        // second. A null interpolator makes the animation linear, so the steps are evenly spaced.
        animator = ValueAnimator.ofInt(30, 30 * 120);
        animator.setDuration(10_000L);
        animator.setInterpolator(null);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public final void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();

        // Half the tick thickness is width/22, at least 1 px. For width 220 this is 10, so the
        // capsule spans x 160 to 220 at mid-height, with round ends of radius 10 centered at 170
        // and 210.
        float maxTickLength = Math.max(1f, (float) width / 22);

        // Caches the path per size. lastWidth and lastHeight start at 0, so the first draw with
        // non-zero bounds builds it.
        if (lastWidth != width || lastHeight != height) {
            ticksPath.reset();

            float outerEdgeX = width - maxTickLength;
            float halfHeight = (float) height / 2;
            ticksPath.addCircle(outerEdgeX, halfHeight, maxTickLength, Path.Direction.CW);
            ticksPath.addRect(width - maxTickLength * 5f, halfHeight - maxTickLength, outerEdgeX, halfHeight + maxTickLength, Path.Direction.CW);
            ticksPath.addCircle(width - maxTickLength * 5f, halfHeight, maxTickLength, Path.Direction.CW);
            lastWidth = width;
            lastHeight = height;
        }

        canvas.save();

        float pivotX = (float) width / 2;
        float pivotY = (float) height / 2;
        canvas.rotate(angle, pivotX, pivotY);

        int count = 12;
        for (int j = 0; j < count; j++) {
            paint.setAlpha((j + 5) * 17);//透明度依次递增
            // The rotation adds up inside the loop, so tick j lands at angle + 30*(j+1) degrees;
            // save and restore undo it all afterwards.
            canvas.rotate(30, pivotX, pivotY);
            canvas.drawPath(ticksPath, paint);
        }

        canvas.restore();
    }

    @Override
    public final boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Integer division, then multiplying back, snaps the value down to a multiple of 30; 47
        // becomes 30.
        int value = (int) valueAnimator.getAnimatedValue() / 30 * 30;
        angle = value;
        invalidateSelf();
    }

    @Override
    public final void start() {
        if (!animator.isRunning()) {
            // The listener is attached on each start and removed on stop, so a stopped spinner
            // stops invalidating.
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public final void stop() {
        if (animator.isRunning()) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }
}
