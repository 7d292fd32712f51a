/*
 * Measures how long cold start takes to reach its first activity milestones. Once a caller sets
 * appStartTime, the first call to each report method stamps its time field and logs the gap since
 * start. It then sends an app_start_track event with the page and the cost. Each time field also
 * acts as a done flag, so each milestone is reported at most once per process.
 */
package com.jz.jzdj.app.presenter

import android.os.SystemClock
import app.misc.AppTrackLog
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker

object AppStartTrack {

    /**
     * Compared against elapsedRealtime stamps; while it is 0, neither report method does anything.
     */
    var appStartTime = 0L

    var firstActivityCreateTime = 0L

    var firstActivityShowTime = 0L

    fun reportFirstActivityCreate(page: String) {
        // Skips when no start time was recorded, or when this milestone was already reported.
        if (appStartTime == 0L ||
            firstActivityCreateTime > 0
        ) {
            return
        }
        firstActivityCreateTime = SystemClock.elapsedRealtime()

        // Milliseconds since start: for example, a start of 1000 and a create at 1450 give 450.
        val cost = firstActivityCreateTime - appStartTime
        AppTrackLog.logTrack("first activity create Cost:${cost}")
        EventTracker.report("app_start_track", "", ActionType.EVENT_TYPE_ACTION){
            putValue("first_activity_create", "mean")
            putValue(page, "activity")
            putValue(cost, "time")
        }
    }

    fun reportFirstActivityShow(page: String) {
        if (appStartTime == 0L ||
            firstActivityShowTime > 0
        ) {
            return
        }
        firstActivityShowTime = SystemClock.elapsedRealtime()

        val cost = firstActivityShowTime - appStartTime
        AppTrackLog.logTrack("first activity show Cost:${cost}")
        EventTracker.report("app_start_track", "", ActionType.EVENT_TYPE_ACTION){
            putValue("first_activity_show", "mean")
            putValue(page, "activity")
            putValue(cost, "time")
        }
    }
}
