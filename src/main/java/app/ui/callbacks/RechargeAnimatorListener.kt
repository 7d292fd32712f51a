/*
 * When the animator ends, posts a DelayedActionRunnable built from action 0, the activity and the
 * animator onto the binding's animView, to run 2000 ms later. The start, cancel and repeat
 * callbacks do nothing.
 */
package app.ui.callbacks

import android.animation.Animator
import android.animation.ObjectAnimator
import com.jz.jzdj.databinding.ActivityNewVipRechargeBinding
import com.jz.jzdj.ui.activity.NewVipRechargeActivity

internal class RechargeAnimatorListener(
    private val activity: NewVipRechargeActivity,
    private val animator: ObjectAnimator
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        (activity.binding as ActivityNewVipRechargeBinding).animView.postDelayed(
            DelayedActionRunnable(0, activity, animator),
            2000L
        )
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
