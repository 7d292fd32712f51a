/*
 * Counts down in one-second ticks and shows the remaining time on the dialog. Each tick sets
 * lastResult to false, while finishing shows zero, sets it to true and dismisses the dialog.
 */
package app.ui.timer

import android.os.CountDownTimer
import com.jz.jzdj.ui.dialog.member.activities.MemberExperienceDialog
import com.lib.common.util.TimeDateUtils

class MemberExperienceTimer constructor(
    millisInFuture: Long,
    private val dialog: MemberExperienceDialog,
) : CountDownTimer(millisInFuture, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        dialog.lastResult = false
        // Integer division truncates, so 2,999 ms shows as 2 seconds.
        dialog.binding.countdown.text =
            TimeDateUtils.formatDuration(millisUntilFinished / 1000)
    }

    override fun onFinish() {
        dialog.binding.countdown.text = TimeDateUtils.formatDuration(0L)
        dialog.lastResult = true
        dialog.dismiss()
    }
}
