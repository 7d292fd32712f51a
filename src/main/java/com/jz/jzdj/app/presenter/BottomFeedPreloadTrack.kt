/*
 * Times a single bottom-feed preload attempt, from building the tracker to its first outcome. It
 * then logs and sends one bottom_feed_preload_track event marked load or failed. reportLoad and
 * reportFailed share reportedTime, so whichever runs first wins and every later call is ignored. A
 * fresh instance is needed for each attempt.
 */
package com.jz.jzdj.app.presenter

import android.os.SystemClock
import app.misc.AppTrackLog
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker

class BottomFeedPreloadTrack(private val page: String) {

    /**
     * Captured at construction, so the cost covers everything from creating the tracker to the
     * outcome.
     */
    private val startTime = SystemClock.elapsedRealtime()

    private var reportedTime = 0L

    fun reportFailed() {
        // Stops a second report, whether success or failure, after the first outcome.
        if (reportedTime > 0) {
            return
        }
        reportedTime = SystemClock.elapsedRealtime()
        val cost = reportedTime - startTime
        AppTrackLog.logTrack("BottomFeedPreloadTrack time:$cost state:failed isAGGSDK:true page:$page")
        EventTracker.report("bottom_feed_preload_track", "", ActionType.EVENT_TYPE_ACTION){
            putValue(cost, "time")
            putValue("failed", "state")
            putValue("true", "isAGGSDK")
            putValue(page, "page")
        }
    }

    fun reportLoad() {
        if (reportedTime > 0) {
            return
        }
        reportedTime = SystemClock.elapsedRealtime()
        // For example, created at 5000 and loaded at 5320 gives a cost of 320 ms.
        val cost = reportedTime - startTime
        AppTrackLog.logTrack("BottomFeedPreloadTrack time:$cost state:load isAGGSDK:true page:$page")
        EventTracker.report("bottom_feed_preload_track", "", ActionType.EVENT_TYPE_ACTION){
            putValue(cost, "time")
            putValue("load", "state")
            putValue("true", "isAGGSDK")
            putValue(page, "page")
        }
    }
}
