package app.misc

import android.util.Log

/** Timing lines of the start, the splash and the players' preloads, under one tag. */
object AppTrackLog {
    @JvmStatic
    fun logTrack(msg: String) {
        Log.d("app_track", msg)
    }
}
