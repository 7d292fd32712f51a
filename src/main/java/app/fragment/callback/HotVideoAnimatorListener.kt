/*
 * Switches HotVideoListFragment between its list and its header around an animation, with show
 * choosing the direction. The start callback prepares the views. The end callback sets the final
 * visibility, isHeaderShown and playState.
 */
package app.fragment.callback

import android.animation.Animator
import android.view.View
import com.jz.jzdj.ui.fragment.HotVideoListFragment

class HotVideoAnimatorListener(val fragment: HotVideoListFragment, val show: Boolean) : Animator.AnimatorListener {

    override fun onAnimationEnd(animation: Animator) {
        if (show) {
            fragment.binding.listLayout.visibility = View.GONE
            fragment.isHeaderShown = true
            fragment.viewModel.playState.value = true
            fragment.binding.playHintLayout.visibility = View.VISIBLE
        } else {
            fragment.binding.listLayout.visibility = View.VISIBLE
            // The header is hidden only once the animation ends, so it stays visible while it
            // animates away.
            fragment.binding.headerLayout.visibility = View.GONE
            fragment.isHeaderShown = false
            fragment.viewModel.playState.value = false
            fragment.binding.playHintLayout.visibility = View.GONE
        }
    }

    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {
        if (show) {
            fragment.binding.listLayout.visibility = View.GONE
            fragment.binding.headerLayout.visibility = View.VISIBLE
        }
        // The play hint is hidden in both directions during the animation. It reappears only after
        // a show finishes.
        fragment.binding.playHintLayout.visibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator) {}
}
