/*
 * Disables the star rating view while a score is in progress and enables it again when scoring
 * finishes; the stars stay disabled until onFinish runs.
 */
package app.ui.callbacks

import com.jz.jzdj.playlet.ScoreUseCase
import com.jz.jzdj.ui.activity.TheaterDetailActivity

/** 评分进度的回调  */
class TheaterDetailScoreListener(val activity: TheaterDetailActivity) : ScoreUseCase.ScoreCallback {
    override fun onFinish() {
        activity.apply {
            binding.plvStar.isEnabled = true
        }
    }

    override fun onStart() {
        activity.apply {
            binding.plvStar.isEnabled = false
        }
    }

}
