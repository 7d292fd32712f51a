/*
 * Moves a reward widget horizontally on each animation frame. The animator must produce Float
 * values, and a visible tip view is kept at the widget's y.
 */
package app.filing

import android.animation.ValueAnimator
import android.view.View
import com.jz.jzdj.ui.view.RewardFloatWidget

class RewardFloatAnimator(
    val widget: RewardFloatWidget,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        widget.x = animation.animatedValue as Float
        if (widget.tipView?.visibility == View.VISIBLE) {
            widget.tipView?.y = widget.y
        }
    }
}
