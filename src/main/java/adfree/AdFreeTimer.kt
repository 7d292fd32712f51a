/*
 * A CountDownTimer ticking every second that reports the manager's stored remaining time, not its
 * own millisUntilFinished, to the shared listeners, and cancels itself once that stored time
 * reaches zero.
 */
package adfree

import android.os.CountDownTimer
import app.log2.logVerbose

class AdFreeTimer(millisInFuture: Long):
        CountDownTimer(millisInFuture, 1000L) {

    override fun onFinish() {
        logVerbose("countDown onFinish", "AdFreeWatchTime")
        // When the countdown runs out, it reports 0 whatever time is still stored.
        AdFreeWatchManager.timeListener?.invoke(0, AdFreeWatchManager.formatTime(0))
        AdFreeWatchManager.finishListener?.invoke()
    }

    override fun onTick(millisUntilFinished: Long) {
        val seconds = AdFreeWatchManager.getRemainingSeconds2()
        logVerbose("countDown onTick secs=$seconds", "AdFreeWatchTime")
        AdFreeWatchManager.timeListener?.invoke(seconds, AdFreeWatchManager.formatTime(seconds))
        if (seconds <= 0L) {
            cancel()
            AdFreeWatchManager.finishListener?.invoke()
        }
    }
}
