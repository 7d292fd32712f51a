package misc

import app.misc.AppTrackLog

/** As AppTrackLog.logTrack. */
fun logTrack(msg: String) = AppTrackLog.logTrack(msg)
