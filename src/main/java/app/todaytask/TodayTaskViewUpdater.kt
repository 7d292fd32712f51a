/*
 * Drives todayTaskView from a Float animator: each frame sets progress, calls updateProgress and
 * invalidates to redraw. It then posts a j_2 built from 2, the animator and the binding to the
 * container. Non-Float frames are skipped.
 */
package app.todaytask

import android.animation.ValueAnimator
import androidx.media3.exoplayer.video.j_2
import com.jz.jzdj.databinding.DialogTodaytaskBinding

class TodayTaskViewUpdater(
    binding: DialogTodaytaskBinding
) : ValueAnimator.AnimatorUpdateListener {

    val binding: DialogTodaytaskBinding = binding
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val value = animator.getAnimatedValue()
        if (value is Float) {
            val todayTaskView = this.binding.todayTaskView
            todayTaskView.progress = animator.getAnimatedValue() as Float
            todayTaskView.updateProgress()
            todayTaskView.invalidate()

            // post queues the task on the UI thread instead of running it within this frame
            // callback.
            this.binding.container.post(j_2(2, animator, this.binding))
        }
    }
}
