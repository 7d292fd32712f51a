/*
 * Times how long a splash page stays open, from construction until it is left by destruction or by
 * moving to main, and reports that once as a splash_jump_cost event. endTime guards both report
 * methods, so only the first call on an instance reports. isColdStart is shared by all instances
 * and becomes false after the first report, so later splash pages are reported as warm starts.
 */
package com.jz.jzdj.app.presenter

import android.os.SystemClock
import app.misc.AppTrackLog
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker

class SplashPageTrack {
    companion object{
        var isColdStart = true//是否冷启动
    }

    private var endTime = 0L

    // 开屏广告是否展示、展示时刻（elapsedRealtime）、是否被点击
    var isAdShown = false
    var adShowTime = 0L
    var isAdClicked = false
    private val startTime = SystemClock.elapsedRealtime()


    fun reportDestroyPage(){
        // endTime above zero means one of the two methods has already reported.
        if (endTime > 0){
            return
        }
        endTime = SystemClock.elapsedRealtime()

        // Both times come from elapsedRealtime, so cost is in milliseconds and unaffected by
        // wall-clock changes.
        val cost =endTime-startTime
        val showADCost=if ((0 - startTime) > 0) 0 - startTime else 0L
        val requestADCost=if ((0 - startTime) > 0) 0 - startTime else 0L



        AppTrackLog.logTrack("destroyPage isCold:$isColdStart  isADshow:${false} isADClick:${false} showAdCost:$showADCost Cost:$cost")
        EventTracker.report("splash_jump_cost", "", ActionType.EVENT_TYPE_ACTION){
            putValue("failed", "state")
            putValue(false.toString(), "clickAd")
            putValue(false.toString(), "adShow")
            putValue(isColdStart.toString(), "coldStart")
            putValue(showADCost, "showAdCost")
            putValue(requestADCost, "requestAdCost")
            putValue(cost, "costTime")
        }
        isColdStart = false
    }

    fun reportJumpToMain(){

        if (endTime > 0 ){
            return
        }
        endTime = SystemClock.elapsedRealtime()
        val cost =endTime-startTime
        val showADCost=if ((0 - startTime) > 0) 0 - startTime else 0L
        val requestADCost=if ((0 - startTime) > 0) 0 - startTime else 0L
        AppTrackLog.logTrack(" jumpToMain isCold:$isColdStart  isADshow:${false} isADClick:${false} showAdCost:$showADCost Cost:$cost")
        EventTracker.report("splash_jump_cost", "", ActionType.EVENT_TYPE_ACTION){
            // The state is "jump" here and "failed" in reportDestroyPage, which is how the two
            // exits are told apart in the event.
            putValue("jump", "state")
            putValue(false.toString(), "clickAd")
            putValue(false.toString(), "adShow")
            putValue(isColdStart.toString(), "coldStart")
            putValue(showADCost, "showAdCost")
            putValue(requestADCost, "requestAdCost")
            putValue(cost, "costTime")
        }
        isColdStart = false

    }
}
