/*
 * Abstract base for animation listeners that silences the start and repeat callbacks; both are
 * final, so subclasses can only implement onAnimationEnd.
 */
package app.animation;

import android.view.animation.Animation;

public abstract class EmptyAnimationListener implements Animation.AnimationListener {
    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
