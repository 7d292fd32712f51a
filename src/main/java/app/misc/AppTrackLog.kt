package app.misc

import android.util.Log
import com.jz.jzdj.app.LogSwitch

fun String.logTrack() {
    // The switch is read on every call, so toggling it takes effect at once.
    if (LogSwitch.appTrackLogSwitch.value) {
        Log.e("app_track_log", this)
    }
}

/**
 * The same log for callers that name the file: AppTrackLog.logTrack(message).
 */
object AppTrackLog {
    @JvmStatic
    fun logTrack(message: String) = message.logTrack()
}
