/*
 * When the animation ends, stores is_show_swipe_dialog as false in the ConfigPresenter store and
 * removes the given view from the fragment's root. The start, cancel and repeat callbacks do
 * nothing.
 */
package com.jz.jzdj.ui.fragment

import android.animation.Animator
import android.view.View
import android.view.ViewGroup
import com.jz.jzdj.app.config.ConfigPresenter

class SwipeDialogAnimatorListener(
    private val fragment: AiVideoFragment,
    private val view: View
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // The binding root is cast to ViewGroup on the next line, so any other root type throws.
        ConfigPresenter.getKv().encode("is_show_swipe_dialog", false)
        (fragment.binding.root as ViewGroup).removeView(view)
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
