/*
 * Passes each frame of an integer ValueAnimator to the pendant view as its first margin, with the
 * fixed targetOffset as the second.
 */
package app.welfare.ui

import android.animation.ValueAnimator
import com.jz.jzdj.collectwelfare.ui.CollectWelfarePendantView
import kotlin.jvm.JvmField

/** 动画更新监听：将当前动画值与目标偏移一起交给挂件视图。 */
class PendantAnimationListener(
    @JvmField val pendantView: CollectWelfarePendantView,
    @JvmField val targetOffset: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Int values, or this cast throws.
        val animatedValue = animation.animatedValue as Int
        pendantView.setMargins(animatedValue, targetOffset)
    }
}
