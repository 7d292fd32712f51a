/*
 * Runs when an episode starts playing. It sends the open and watch reports, and if the episode is
 * the drama's last it marks the drama finished. It then sizes the seek bar, applies a pending seek
 * to both the engine and the barrage player, and updates the reward and control views. Several
 * one-shot flags on the activity (backPressArmed, pendingPosition, isAdShowing) are consumed here,
 * so each fires only on the first start after it is set.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.app.presenter.ActiveReportPresent
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.jzdj.http.getAutoCatchMainScope as netRequestScope
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventLogger
import com.lib.common.util.TimeDateUtils
import com.ss.ttvideoengine.TTVideoEngine
import kotlinx.coroutines.launch
import app.video.player.ListItem
import app.log2.ViewUtils

/** 播放开始回调：上报打开与观看事件，记录看完最后一集，初始化进度条、恢复待跳转位置并刷新控件。 */
internal class PlayerStartedAction(private val host: ShortVideoActivity2) :
    (TTVideoEngine, ListItem?, Int) -> Unit {
    override fun invoke(engine: TTVideoEngine, listItem: ListItem?, index: Int) {
        val activity = host
        if (listItem != null) {
            val episode = listItem.episode
            if (episode != null) {
                val openTrack = activity.openTrack
                if (openTrack != null) {
                    openTrack.reportPlayVideo(episode.parent_id)
                }
                // The flag is cleared right after reporting, so theater_open_state goes out once
                // per arming rather than on every episode start.
                if (activity.backPressArmed) {
                    EventLogger.report(
                        "theater_open_state",
                        "page_drama_detail",
                        ActionType.EVENT_TYPE_ACTION,
                        TheaterOpenReportAction(activity),
                    )
                    activity.backPressArmed = false
                }
                val theaterDetail = activity.theaterDetail
                if (theaterDetail != null) {
                    val parentId = episode.parent_id
                    val videoNo = episode.num
                    val abCheckPoint = theaterDetail.ABCheckPoint
                    val extra =
                        activity.parseExtStatJson().apply {
                            put("entrance", "${activity.fromType}")
                            put("entrance_scene", "${activity.entranceScene}")
                            // A showId of -10000 omits show_id entirely, -10001 sends it as an
                            // empty string, and any other value is sent as is.
                            if (activity.showId != "-10000") {
                                if (activity.showId == "-10001") {
                                    put("show_id", "")
                                } else {
                                    put("show_id", "${activity.showId}")
                                }
                            }
                        }
                    val isNewTheater = theaterDetail.isNewTheater()
                    val dreamMode = activity.shouldShowDreamCycle()
                    VideoWatchPresent.reportWatch(
                        parentId,
                        videoNo,
                        abCheckPoint,
                        1,
                        extra,
                        isNewTheater,
                        dreamMode,
                    )
                }
                val watchedTheater = activity.theaterDetail
                // The last-episode completion is sent only when this episode's number equals total
                // and the drama is not already flagged complete. The request runs in a coroutine
                // off this callback.
                if (watchedTheater != null &&
                    episode.num == watchedTheater.total &&
                    watchedTheater.isCompleteWatchLastDrama != true
                ) {
                    netRequestScope().launch {
                        finishLastVideoWatchBlock(watchedTheater)
                    }
                }
                val duration = engine.duration
                activity.currentItemBinding!!.seekBar.max = duration
                activity.currentItemBinding!!.maxTimeText.text = TimeDateUtils.formatSeconds(engine.duration)
                // pendingPosition is in seconds: a value of 12 seeks both the engine and the
                // barrage player to 12000 ms. It is then reset to 0 so the seek is not repeated on
                // the next start.
                if (activity.pendingPosition > 0) {
                    engine.seekTo(activity.pendingPosition * 1000, null)
                    val barrageController = activity.barrageController
                    val pendingPosition = activity.pendingPosition
                    val unsafeTimeMs = pendingPosition * 1000L
                    barrageController.player.seekPlayer(unsafeTimeMs)
                    activity.pendingPosition = 0
                }
                // The episode data fetch and the active report run only outside dream mode, and
                // the theater id falls back to 0 when no detail is loaded.
                if (!activity.shouldShowDreamCycle()) {
                    activity.viewModel.fetchEpisodeData(episode.id)
                    ActiveReportPresent.instance.reportActive(
                        activity.theaterDetail?.id ?: 0,
                        episode.id,
                    )
                }
                // The reward view is only ever shown here, never hidden, while g is hidden on
                // every start.
                if (activity.viewModel.rewardVisible) {
                    ViewUtils.show(activity.currentItemBinding!!.f)
                }
                ViewUtils.hide(activity.currentItemBinding!!.g)
                activity.barrageController.player.startPlayer()
                // A page that is not resumed stops tracking instead of refreshing its controls.
                if (!activity.isResume) {
                    activity.endPageTracking()
                } else {
                    activity.refreshControlsState(0)
                }
                // Clearing the flag first means the watch cycle resets once per ad, not on every
                // later episode.
                if (activity.isAdShowing) {
                    activity.isAdShowing = false
                    activity.viewModel.resetWatchCycle()
                }
            }
        }
    }
}
