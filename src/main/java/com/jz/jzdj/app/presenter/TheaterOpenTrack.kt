/*
 * Measures, for one video id, the time from creating the tracker until that video plays or the
 * page is destroyed, and reports it once as a theater_open_track event with state play or failed.
 */
package com.jz.jzdj.app.presenter

import android.os.SystemClock
import app.misc.AppTrackLog
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker

class TheaterOpenTrack(private val videoId: Int){
    private val startTime = SystemClock.elapsedRealtime()
    private var endTime = 0L //结束计时的时间点


    fun reportDestroyPage(){
        if (endTime > 0){
            return
        }

        endTime = SystemClock.elapsedRealtime()
        val cost =endTime-startTime

        AppTrackLog.logTrack("vid:$videoId destroy Cost:$cost")
        EventTracker.report("theater_open_track", "", ActionType.EVENT_TYPE_ACTION) {
            putValue(videoId, "vid")
            putValue("failed", "state")
            putValue(cost, "time")
        }
    }
    fun reportPlayVideo(vid:Int){
        // Play events for other videos are ignored, so only the tracked video ends the timing.
        if (vid != videoId)
            return
        // Whichever of the two methods runs first sets endTime, and the other then does nothing.
        if (endTime > 0){
            return
        }
        endTime = SystemClock.elapsedRealtime()

        val cost =endTime-startTime
        AppTrackLog.logTrack("vid:$vid playVideo Cost:$cost")
        EventTracker.report("theater_open_track", "", ActionType.EVENT_TYPE_ACTION) {
            putValue(vid, "vid")
            putValue("play", "state")
            putValue(cost, "time")
        }
    }
}
