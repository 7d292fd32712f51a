/*
 * Runs when the engine interrupts playback of an item and decides whether the viewing counts as
 * finished, then feeds that result into watch reporting. With theater details loaded, it reports
 * the stop and records the last watched position. It then resets the play controls for the
 * on-screen item, clears the viewmodel's hasRecorded flag and cancels the pending hide countdown.
 * Finally it either defers a source switch until the page is resumed or asks the viewmodel to
 * check expiry.
 */
package com.jz.jzdj.ui.activity.young

import androidx.lifecycle.lifecycleScope
import utils.hide
import utils.logWarn
import utils.show
import app.player.VideoItem
import app.player.VideoPlayHelper
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.ss.ttvideoengine.TTVideoEngine

/**
 * 视频中断回调
 */
class PlayerInterruptCallback(private val activity: YoungModeShortVideoActivity) :
    Function5<TTVideoEngine, VideoItem?, @JvmSuppressWildcards Int, @JvmSuppressWildcards Int, @JvmSuppressWildcards Int, Unit> {
    override fun invoke(
        playEngine: TTVideoEngine,
        item: VideoItem?,
        completeFlag: Int,
        maxProgress: Int,
        curProgress: Int
    ) {
        logWarn("视频中断回调" + item?.itemTag(), "TTVideoEngineMyLog")
        val videoItem = item?.theaterItem ?: return
        // Stopping near the end counts as finished: with max 60000 and cur 59800, 200 remains,
        // which is within 300, so the viewing is complete; a max of 0 is never complete.
        val isComplete = maxProgress > 0 && (maxProgress - curProgress <= 300)
        logWarn("完成标记 $completeFlag :$isComplete maxProgress $maxProgress curProgress $curProgress", "TTVideoEngineMyLog")
        val theaterDetail = activity.theaterDetailBean
        if (theaterDetail != null) {
            if (!isComplete && videoItem == activity.currentItem) {
                val binding = activity.itemBinding
                if (binding != null) {
                    binding.playImage.show()
                    binding.pauseImage.hide()
                }
            }

            //上报观看记录
            VideoWatchPresent.stopWatchVideo(
                videoItem.parent_id, videoItem.num, 4, isComplete
            )
            //上报行为日志
            val duration = curProgress / 1000
            // The logged and recorded duration is curProgress divided by 1000 with integer
            // truncation, so 59800 gives 59.
            logWarn(
                "record video name: " + theaterDetail.title + " num:" + videoItem.num + " duration:" + duration + " isComplete" + isComplete,
                "recordWatchVideo"
            )
            logWarn("record video name: " + theaterDetail.title + " num:" + videoItem.num + " duration:" + duration + " isComplete" + isComplete, "video_go_page")
            VideoWatchPresent.recordLastVideoState(
                videoItem.parent_id,
                videoItem.id,
                duration,
                theaterDetail.title,
                theaterDetail.cover_url,
                videoItem.num,
                theaterDetail.total,
                isComplete
            )
        }
        if (videoItem == activity.currentItem) {
            // hasRecorded is read before it is reset below, so its value only affects this
            // interrupt.
            if (!activity.viewModel.hasRecorded) {
                activity.itemBinding!!.playImage.show()
            }
            activity.updateControlsVisibility(0)
        }
        activity.viewModel.hasRecorded = false
        if (activity.viewModel.isUnlockPending) {
            activity.itemBinding!!.pauseImage.hide()
        }
        activity.hideCountDownJob?.cancel()
        // 播放源过期时，未完播则在页面恢复后处理已播放进度
        if (VideoPlayHelper.isSourceExpired(playEngine.strategySource)) {
            if (!isComplete) {
                // launchWhenResumed suspends until the lifecycle is resumed, so the source switch
                // uses the saved progress once the page returns.
                activity.lifecycleScope.launchWhenResumed {
                    reportWatchedSeconds(activity, curProgress)
                }
            }
        } else {
            activity.viewModel.checkExpiry(false)
        }
    }
}

/**
 * 播放源过期后恢复页面时，用已播放进度换源续播
 */
private fun reportWatchedSeconds(activity: YoungModeShortVideoActivity, curProgress: Int) {
    activity.checkAndSwitchSource(true, curProgress)
}
