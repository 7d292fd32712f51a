/*
 * Keeps the last-played theater's state and reacts to two app-wide flows. When the app leaves the
 * foreground it copies that state into the notifier and shows a continue-playing notification, and
 * when the app returns it cancels the notification. A later app event, seen while in the
 * foreground with a valid theater and a pending continue, reports a click and routes to the play
 * detail page. updateState must run before the app goes to background, or the notification shows
 * the defaults.
 */
package com.jz.jzdj.app.player.lastplay.notify

import android.annotation.SuppressLint
import app.listener.BackgroundExemptions
import app.init.ActivityStack
import com.jz.jzdj.http.autoCatchMainScope
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.lib.common.ext.mainScope
import ext.getAppContext
import ext.unboxOrZero
import java.io.IOException
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.notify.PlayerNotifier

object PlayerNotificationManager {

    /**
     * 播放器通知助手
     */
    @SuppressLint("StaticFieldLeak")
    val notificationHelper = PlayerNotifier(getAppContext())

    /**
     * -1 marks no theater. With this default, or a theaterNum below 1, the continue branch in boot
     * returns early.
     */
    var theaterId: Int = -1
    var theaterNum: Int = 0
    var coverUrl: String = ""
    var theaterName: String = ""

    // 是否有待处理的继续播放操作
    var pendingContinue: Boolean = false

    /**
     * Each call launches two more collectors, so calling boot twice would show notifications and
     * route to play detail twice per event. IOExceptions in either handler are swallowed so the
     * collector keeps running.
     */
    fun boot() {
        ActivityStack.foregroundFlow.onEach {
            try {
                if (it) {
                    notificationHelper.cancel()
                } else {
                    // Copies the fields at the moment of backgrounding, so values changed later by
                    // updateState only reach the notifier on the next background transition.
                    notificationHelper.continueId = theaterId
                    notificationHelper.coverUrl = coverUrl
                    notificationHelper.title = theaterName
                    notificationHelper.episodeNum = theaterNum
                    notificationHelper.showNotification()
                }
            } catch (_: IOException) {}
        }.launchIn(autoCatchMainScope)

        BackgroundExemptions.appEventFlow.onEach {
            try {
                // Events flagged true, or any event arriving while the app is not in the
                // foreground, are ignored.
                if (it || !ActivityStack.isAppInForeground()) return@onEach

                // Example: after updateState(7, 0, …) theaterNum is 0, so nothing is reported or
                // routed even when pendingContinue is true.
                if (theaterId < 0 || theaterNum < 1 || !pendingContinue) {
                    return@onEach
                }

                // 上报通知栏点击：点击继续播放
                pendingContinue = false
                // Local copies capture the values now, so the report lambda does not read fields
                // that a later updateState might change.
                val theaterId = this.theaterId
                val theaterNum = this.theaterNum
                EventTracker.report(
                    "pub_push_theater_play_continue_action",
                    "pub_push_theater_play_continue",
                    ActionType.EVENT_TYPE_CLICK
                ) {
                    putValue("action", "action")
                    putValue("pub_theater_play_push", "page")
                    putValue(theaterId, "theater_id")
                    putValue(theaterNum, "theater_num")
                }

                // pendingContinue was cleared before this point, so the same pending request leads
                // to at most one route.
                ShortVideoActivity2.PlayDetailRouter.routeToPlayDetail(theaterId, 50)
            } catch (_: IOException) {}
        }.launchIn(mainScope)
    }

    /**
     * 刷新通知所需的播放状态
     */
    fun updateState(
        id: Int?,
        num: Int?,
        cover: String?,
        name: String?
    ) {
        // Nulls become the same defaults the fields start with: -1, "" and 0.
        theaterId = id ?: -1
        coverUrl = cover ?: ""
        theaterName = name ?: ""
        theaterNum = num.unboxOrZero()
    }

}
