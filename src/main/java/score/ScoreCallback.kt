package score

import com.jz.jzdj.playlet.ScoreUseCase
import com.jz.jzdj.ui.dialog.NewVideoDialog

/**
 * Scoring from the theater detail dialog: its star is turned off while a score runs, and back on
 * when it ends.
 */
class ScoreCallback(val dialog: NewVideoDialog) : ScoreUseCase.ScoreCallback {
    override fun onStart() {
        dialog.binding.ivStar.isEnabled = false
    }

    override fun onFinish() {
        dialog.binding.ivStar.isEnabled = true
    }
}
