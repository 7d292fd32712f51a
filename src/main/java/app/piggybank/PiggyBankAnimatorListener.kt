/*
 * Reacts only to an animation ending, by copying the progress bar's target progress into its start
 * progress; the start, cancel and repeat callbacks do nothing.
 */
package app.piggybank

import android.animation.Animator
import com.jz.jzdj.ui.view.todaytaskview.PiggyBankProgressBar

class PiggyBankAnimatorListener(@JvmField val progressBar: PiggyBankProgressBar) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {

    }

    override fun onAnimationEnd(animator: Animator) {
        progressBar.setStartPiggyBankProgress(progressBar.targetProgress)
    }

    override fun onAnimationCancel(animator: Animator) {

    }

    override fun onAnimationRepeat(animator: Animator) {

    }
}
