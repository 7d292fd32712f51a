package com.jz.jzdj.ui.fragment

import android.animation.Animator
import android.view.View
import android.view.ViewGroup
import com.jz.jzdj.app.config.ConfigPresenter

/**
 * Only the end callback acts.
 */
class SwipeHintAnimatorListener(
    private val fragment: VideoFragment,
    private val view: View
) : Animator.AnimatorListener {
    /**
     * On Android a cancelled animator also calls onAnimationEnd, so a cancelled hint is removed
     * and marked as shown too.
     */
    override fun onAnimationEnd(animation: Animator) {
        // The shown flag is written first; the root is then cast to ViewGroup, which throws if the
        // root is another view type.
        ConfigPresenter.getKV().encode("is_show_swipe_dialog", false)
        (fragment.binding.root as ViewGroup).removeView(view)
    }

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
