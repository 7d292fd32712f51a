package app.listeners

import android.animation.Animator
import android.animation.ObjectAnimator
import com.jz.jzdj.ui.activity.NewVipRechargeActivity

class VipRechargeAnimListener(
    private val activity: NewVipRechargeActivity,
    private val mScrollAnimator: ObjectAnimator?
) :
    Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(p0: Animator) {
        // After each run ends, waits 2000 ms on the scroll container before posting the runnable
        // that runs the animator again while the activity is alive.
        activity.binding.scrollContainer.postDelayed({ if (!activity.isFinishing) mScrollAnimator?.start() }, 2000)
    }

    override fun onAnimationCancel(p0: Animator) {
    }

    override fun onAnimationStart(p0: Animator) {
    }
}
