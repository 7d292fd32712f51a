/*
 * Passes each Int frame to todayTaskView.setBubblesCoin on the bound dialog; frames of other types
 * are skipped, so it needs an Int-valued animator.
 */
package app.todaytask

import android.animation.ValueAnimator
import com.jz.jzdj.databinding.DialogTodaytaskBinding

class BubblesCoinUpdater(
    binding: DialogTodaytaskBinding
) : ValueAnimator.AnimatorUpdateListener {
    val binding: DialogTodaytaskBinding = binding

    override fun onAnimationUpdate(animator: ValueAnimator) {
        val value = animator.getAnimatedValue()
        if (value is Int) {
            // Update bubbles coin
            this.binding.todayTaskView.setBubblesCoin(animator.getAnimatedValue() as Int)
        }
    }
}
