/*
 * Handles a player stop for ShortVideoActivity2, given the engine, the stopped item and the Int
 * values code and info. From code and info it judges whether the episode ran to within 300 of its
 * end. It then records the watch through VideoWatchPresent and the ad dialog helper, posts a
 * progress update on EventBus and resets the play controls. Last, it either restarts from a fresh
 * source or runs an expiry check. Nothing runs if the item carries no episode.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.jzdj.data.response.TheaterDetailUpdateProgressBean
import com.ss.ttvideoengine.TTVideoEngine
import org.greenrobot.eventbus.EventBus
import app.util.holder.ValueHolder
import kotlinx.coroutines.delay
import app.player.VideoItem
import app.player.VideoPlayHelper
import utils.hide
import utils.logWarn
import utils.show

internal class PlaybackStopHandler(private val activity: ShortVideoActivity2) :
    Function5<TTVideoEngine, VideoItem?, Int?, Int, Int, Unit> {
    override fun invoke(
        engine: TTVideoEngine,
        vo: VideoItem?,
        error: Int?,
        code: Int,
        info: Int
    ) {
        // (the page item keeps no engine state here: PlayerController holds the engine, so nothing to reset)
        // True only when code is positive and info is within 300 of it. For example, code 60000
        // with info 59800 gives true, and info 50000 gives false. A code of 0 or less always gives
        // false.
        val unFinished =
            ((code <= 0 || code - info > 300)).not()
        // The stopped episode is compared by equality with activity.currentItem to tell whether
        // the page has already moved to another episode.
        vo?.episode?.let { currentItem ->
            activity.theaterDetail?.let { detail ->
                if (unFinished.not() && currentItem == activity.currentItem) {
                    activity.itemVideoPlayBinding?.let {
                        it.playImage.show()
                        it.pauseImage.hide()
                    }
                }
                currentItem.let {
                    // Sent on every stop while theaterDetail is set, with complete carrying the
                    // near-end result.
                    VideoWatchPresent.stopWatchVideo(
                        theaterId = it.parent_id,
                        theaterNumber = it.num,
                        source = 1,
                        complete = unFinished
                    )
                }
                // Integer division drops the remainder, so info 59800 gives 59 seconds.
                val watchDuration = info / 1000
                // The check uses the number of the episode that just stopped.
                if (canWatchTheater(activity.theaterDetail, currentItem.num)) {
                    "record video name: ${detail.title} num:${currentItem.num} duration:$watchDuration isComplete$unFinished".logWarn(
                        tag = "recordWatchVideo"
                    )
                    // Saves the stopped episode together with the show's title, cover and total
                    // episode count, using the same seconds and near-end flag that go to the ad
                    // helper below.
                    VideoWatchPresent.recordLastVideoState(
                        vid = currentItem.parent_id,
                        dramaId = currentItem.id,
                        duration = watchDuration,
                        videoName = detail.title,
                        img = detail.cover_url,
                        dramaNum = currentItem.num,
                        totalNum = detail.total,
                        isComplete = unFinished,
                    )
                    //通知刷新
                    detail.run {
                        // Built from the stopped episode plus the show's collect fields.
                        // collect_number, video_expiry_time and vframe0_image_url fall back to 0,
                        // 0L and an empty string.
                        val bean = TheaterDetailUpdateProgressBean(
                            parent_id = currentItem.parent_id,
                            theater_id = currentItem.id,
                            num = currentItem.num,
                            latest_watch_second = watchDuration,
                            son_video_url = currentItem.son_video_url,
                            like_num = currentItem.like_num,
                            is_like = currentItem.is_like,
                            collect_number = collect_number ?: 0,
                            is_collect = is_collect,
                            cover_url = currentItem.son_cover_url,
                            video_expiry_time = currentItem.video_expiry_time ?: 0L,
                            vframe0_image_url = currentItem.vframe0_image_url ?: "",
                        )
                        // Goes to the default EventBus inside a ValueHolder with key 1134.
                        EventBus.getDefault().post(
                            ValueHolder(
                                1134,
                                bean
                            )
                        )
                        Log.d("LOCAL_CONTINUE_PLAYING", bean.toString())
                    }
                }
                // This runs whether or not canWatchTheater passed, so the ad helper gets every
                // stop while theaterDetail is set.
                activity.adDialogHelper?.recordLastVideo(
                    currentItem.parent_id,
                    currentItem.id,
                    currentItem.num,
                    watchDuration,
                    unFinished,
                    activity.playItems as ArrayList<app.player.VideoItem>
                )
            }
            // This sits outside the theaterDetail block, so the barrage player pauses on every
            // stop that has an episode.
            activity.barrageController.player.pausePlayer()
            if (currentItem == activity.currentItem) {
                // hasRecorded suppresses the play icon for this one stop. It is cleared just
                // below, so the next stop shows the icon again unless the flag is set anew.
                if (activity.viewModel.hasRecorded.not()) {
                    activity.itemVideoPlayBinding!!.playImage.show()
                }
                activity.refreshControlsState(0)
            }
            activity.viewModel.hasRecorded = false

            activity.viewModel.apply {
                // A pending unlock hides the pause icon, overriding any icon state set above.
                if (isUnlockPending) {
                    activity.run {
                        itemVideoPlayBinding!!.pauseImage.hide()
                    }
                }
            }

            activity.adJob3?.cancel()

            // An expired source with a stop short of the end waits until the lifecycle is RESUMED
            // plus 300 ms, then calls resumeWithValidSource with info. An expired source at the
            // end does nothing, and a live source only runs checkExpiry(false).
            if (VideoPlayHelper.isSourceExpired(engine.strategySource)) {
                if (unFinished.not()) {
                    activity.lifecycleScope.launchWhenResumed {
                        delay(300)
                        activity.resumeWithValidSource(false, info)
                    }
                }
            } else {
                activity.viewModel.checkExpiry(false)
            }
        }
    }
}
