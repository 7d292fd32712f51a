/*
 * Fades the header image while the header animates. The alpha is 1 minus the animated translation
 * divided by the header height. For example, a height of 400 and a value of 100 give an alpha of
 * 0.75.
 */
package app.fragment.callback

import android.animation.ValueAnimator
import com.jz.jzdj.ui.fragment.HotVideoListFragment

class HotVideoHeaderFadeListener(val fragment: HotVideoListFragment) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val binding = fragment.binding
        val position = HotVideoListFragment.defaultIndex
        val headerHeight = binding.headerLayout.height.toFloat()
        // A height of zero means the header has no size yet. This branch avoids dividing by it and
        // hides the image instead.
        if (headerHeight > 0) {
            val translationY = animation.animatedValue as Float
            val progress = translationY / headerHeight
            binding.headerImage.alpha = (1 - progress)
        } else {
            binding.headerImage.alpha = 0f
        }
    }
}
