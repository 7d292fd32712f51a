/*
 * Disables the theater detail screen's score button while a score action runs and enables it again
 * when it finishes.
 */
package app.listeners

import com.jz.jzdj.playlet.ScoreUseCase
import com.jz.jzdj.ui.activity.TheaterDetailActivity

class ScoreUseCaseListener(private val activity: TheaterDetailActivity) : ScoreUseCase.ScoreCallback {
    override fun onStart() {
        (activity.binding).scoreButton.setEnabled(false)
    }

    override fun onFinish() {
        (activity.binding).scoreButton.setEnabled(true)
    }
}
