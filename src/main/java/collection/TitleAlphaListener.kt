/*
 * Fades the title view as a value animator advances across the title bar's height, with alpha
 * equal to one minus the animated value divided by that height.
 */
package collection

import android.animation.ValueAnimator
import com.jz.jzdj.ui.activity.collection.VideoCollectionDetailsActivity

class TitleAlphaListener(private val activity: VideoCollectionDetailsActivity): ValueAnimator.AnimatorUpdateListener {
    // 监听动画更新，设置 Alpha
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val endY = activity.binding.titleBar.height.toFloat()
        // For example, a height of 200 and a value of 50 give an alpha of 0.75. A zero height, as
        // in a bar not yet laid out, sets alpha to 0 and avoids dividing by zero.
        if (endY > 0) {
            val animatedValue = animation.animatedValue as Float
            val fraction = animatedValue / endY
            activity.binding.titleView.alpha = 1 - fraction
        } else {
            activity.binding.titleView.alpha = 0f
        }
    }
}
