/*
 * Times one draw-feed ad preload, from construction to its first outcome, and reports that once to
 * the local log and the event tracker.
 */
package com.jz.jzdj.app.presenter

import android.os.SystemClock
import app.misc.AppTrackLog.logTrack
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker

class DrawFeedAdPreloadTrack(val page: String) {
    private var reportedAt = 0L

    private val startTimeMs = SystemClock.elapsedRealtime()

    fun reportFailed() {
        // reportedAt becomes nonzero on the first report of either kind, so any later call to
        // either method does nothing.
        if (reportedAt > 0L) return
        reportedAt = SystemClock.elapsedRealtime()
        // The elapsed-since-boot clock is monotonic; built at 5,000 and failing at 5,800 gives a
        // time of 800 ms.
        val time = reportedAt - startTimeMs
        logTrack("DrawFeedAdPreloadTrack time:${time} state:failed isAGGSDK:true page:$page")
        EventTracker.report("draw_feed_ad_preload_track", "", ActionType.EVENT_TYPE_ACTION) {
            putValue(time, "time")
            putValue("failed", "state")
            putValue("true", "isAGGSDK")
            putValue(page, "page")
        }
    }

    fun reportLoad() {
        if (reportedAt > 0L) return
        reportedAt = SystemClock.elapsedRealtime()
        val time = reportedAt - startTimeMs
        logTrack("DrawFeedAdPreloadTrack time:${time} state:load isAGGSDK:true page:$page")
        EventTracker.report("draw_feed_ad_preload_track", "", ActionType.EVENT_TYPE_ACTION) {
            putValue(time, "time")
            putValue("load", "state")
            putValue("true", "isAGGSDK")
            putValue(page, "page")
        }
    }
}
