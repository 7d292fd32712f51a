/*
 * One update listener serving two targets chosen by type. Type 0 casts target to
 * DialogTodaytaskBinding and writes each Int frame, digit-grouped, to coinText, ignoring other
 * value types. Any other type casts target to DailySignInProgressBar and hands the animator to
 * onProgressAnimationUpdate. A type that does not match target throws ClassCastException on the
 * first frame.
 */
package app.todaytask

import android.animation.ValueAnimator
import android.widget.TextView
import com.jz.jzdj.databinding.DialogTodaytaskBinding
import com.jz.jzdj.ui.view.signin.DailySignInProgressBar
import app.log2.formatGroupedInt

class AnimatorDispatchListener(
    val type: Int,
    val target: Any
) : ValueAnimator.AnimatorUpdateListener {

    /***
     * type对应target
     * 1 ->DailySignInProgressBar
     * 0 ->DialogTodaytaskBinding
     */

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (this.type) {
            0 -> {
                val binding = this.target as DialogTodaytaskBinding
                val value = animator.getAnimatedValue()
                if (value is Int) {
                    val coinText: TextView = binding.coinText
                    coinText.setText((animator.getAnimatedValue() as Int).formatGroupedInt())
                }
                return
            }

            else -> {
                val progressBar = this.target as DailySignInProgressBar
                DailySignInProgressBar.onProgressAnimationUpdate(progressBar, animator)
                return
            }
        }
    }
}
