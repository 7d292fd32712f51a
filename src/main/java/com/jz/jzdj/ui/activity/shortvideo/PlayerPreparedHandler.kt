/*
 * Runs when the player reports an item prepared for ShortVideoActivity2. For an item with an
 * episode, it reports the open and watch-start events and records progress for the show's last
 * episode. It then sizes the seek bar from the engine duration and applies and clears a pending
 * resume position. Finally it starts the barrage player and either refreshes the controls or
 * pauses if the activity is not resumed. The one-shot flags isAutoPlayEnabled and isAdEnabled are
 * cleared after first use.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.app.presenter.ActiveReportPresent
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.jzdj.http.autoCatchMainScope
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.lib.common.util.TimeDateUtils
import com.ss.ttvideoengine.TTVideoEngine
import kotlinx.coroutines.launch
import app.player.VideoItem
import utils.hide
import utils.show

internal class PlayerPreparedHandler(private val activity: ShortVideoActivity2) :
    Function3<TTVideoEngine, VideoItem?, Int, Unit> {
    override fun invoke(
        engine: TTVideoEngine,
        videoItem: VideoItem?,
        vid: Int
    ) {
        // A null item or episode ends the call before any report or UI change.
        val episode = videoItem?.episode ?: return
        activity.openTrack?.reportPlayVideo(episode.parent_id)
        if (activity.isAutoPlayEnabled) {
            val paramsMap = TheaterOpenStateReport(activity)
            EventTracker.report(
                "theater_open_state",
                "page_drama_detail",
                ActionType.EVENT_TYPE_ACTION,
                paramsMap
            )
            activity.isAutoPlayEnabled = false
        }
        activity.theaterDetail?.let {
            val extStatMap = activity.parseExtStatJson().apply {
                put("entrance", activity.fromType.toString())
                put("entrance_scene", activity.entranceScene.toString())
                // For show_id, "-10000" leaves the key out, "-10001" sends an empty string, and
                // any other value is sent as is.
                if (activity.showId != "-10000") {
                    if (activity.showId == "-10001") {
                        put("show_id", "")
                    } else {
                        put("show_id", activity.showId.toString())
                    }
                }
            }
            val isNewTheater = it.isNewTheater()
            ShortVideoActivity2.initAbTest()
            VideoWatchPresent.startWatchVideo(
                theaterId = episode.parent_id,
                theaterNumber = episode.num,
                source = 1,
                statMap = extStatMap,
            )
        }
        activity.theaterDetail?.let {
            // This applies only when the prepared episode is the last one (num equals total) and
            // isCompleteWatchLastDrama is not true; a null flag counts as not true.
            if (episode.num == it.total) {
                if (it.isCompleteWatchLastDrama != true) {
                    autoCatchMainScope.launch {
                        activity.recordFinishLastVideoWatchTask(it)
                    }
                }
            }
        }
        // The seek bar range and the total-time text both come from engine.duration, read after
        // prepare.
        activity.itemVideoPlayBinding!!.seekBar.max = engine.duration
        activity.itemVideoPlayBinding!!.maxTimeText.text =
            TimeDateUtils.formatSeconds(engine.duration)
        // lastPosition2 is multiplied by 1000 for both players, so 12 seeks each to 12000.
        // Resetting it to 0 makes the seek apply to this prepare only.
        if (activity.lastPosition2 > 0) {
            engine.seekTo(1000 * activity.lastPosition2, null)
            activity.barrageController.player.seekPlayer(activity.lastPosition2 * 1000L)
            activity.lastPosition2 = 0
        }
        ShortVideoActivity2.initAbTest()
        activity.viewModel.recordWatchVideo(episode.id)
        ActiveReportPresent.instance.watchVideo(
            activity.theaterDetail?.id ?: 0,
            episode.id
        )
        activity.viewModel.apply {
            // A pending unlock shows the pause icon, and the play icon is hidden either way.
            if (isUnlockPending) {
                activity.run {
                    itemVideoPlayBinding!!.pauseImage.show()
                }
            }
        }
        activity.run {
            itemVideoPlayBinding!!.playImage.hide()
        }
        activity.barrageController.player.startPlayer()
        // If prepare finishes while the activity is not resumed, playback is paused instead of
        // left running.
        if (activity.isResume) {
            activity.refreshControlsState(0)
        } else {
            activity.pausePlayback()
        }
        // loadFirstWelfareVipData runs once per setting of isAdEnabled, on the next prepare.
        if (activity.isAdEnabled) {
            activity.isAdEnabled = false
            activity.viewModel.loadFirstWelfareVipData()
        }
    }
}
