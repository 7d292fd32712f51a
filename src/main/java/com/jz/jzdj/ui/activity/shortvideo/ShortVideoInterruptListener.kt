/*
 * Handles a player interruption for one list item. It decides whether the episode counts as
 * finished, saves and records watch progress, posts a continue-playing snapshot and lets the ad
 * dialog helper react. It then resets the barrage and the episode-switch flag, and adjusts the
 * play button and cover when the interrupted item is the current one. Finally, strategy sources
 * resume unfinished playback at the same position once the activity is resumed, while other
 * sources reload the play list.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.util.Log
import androidx.lifecycle.lifecycleScope
import bus.EventPoster as MessageBus
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.jzdj.data.response.TheaterDetailUpdateProgressBean
import com.ss.ttvideoengine.TTVideoEngine
import event.EventMessage
import app.video.player.ListItem
import app.video.player.VideoSourceFactory
import utils.Logger
import utils.hide
import utils.show

/**
 * 视频中断监听器
 */
class ShortVideoInterruptListener(
    private val activity: ShortVideoActivity2
) : Function5<TTVideoEngine, ListItem?, Int, Int, Int, Unit> {

    override fun invoke(
        engine: TTVideoEngine,
        item: ListItem?,
        flag: Int,
        max: Int,
        curPosition: Int
    ) {
        Logger.d("视频中断回调${item?.itemTag()}", "TTVideoEngineMyLog")
        if (item == null) return
        val detailItem = item.detailItem ?: return
        // Positions are in milliseconds: max 60000 with curPosition 59800 leaves 200, so the
        // episode counts as complete; a max of 0 or less never does.
        val isComplete = max > 0 && (max - curPosition <= 300)

        Logger.d("完成标记 $flag :$isComplete maxProgress $max curProgress $curPosition", "TTVideoEngineMyLog")
        val theaterDetail = activity.theaterDetail
        if (theaterDetail != null) {
            // 如果视频是当前视频，但是未播放完成，则此时显示封面
            if (!isComplete && detailItem == activity.currentItem) {
                val binding = activity.currentItemBinding
                binding?.playImage?.hide()
                binding?.coverImage?.show()
            }

            // Progress is saved for every interrupted item while a theater detail is loaded, even
            // when the viewing check below fails.
            VideoWatchPresent.saveProgress(detailItem.parent_id, detailItem.num, 1, isComplete);

            // Integer division to seconds, e.g. 59800 becomes 59.
            val duration = curPosition / 1000
            // The check uses this item's num, not the current item's.
            if (canWatchTheater(activity.theaterDetail, detailItem.num)) {
                Logger.d("record video name: ${theaterDetail.title} num:${detailItem.num} duration:$duration isComplete${isComplete}", "recordWatchVideo")

                VideoWatchPresent.recordWatchVideo(
                    detailItem.parent_id,
                    detailItem.id,
                    duration,
                    theaterDetail.title,
                    theaterDetail.cover_url,
                    detailItem.num,
                    theaterDetail.total,
                    isComplete
                )
                // 更新继续播放
                val bean = TheaterDetailUpdateProgressBean(
                    detailItem.parent_id,
                    detailItem.id,
                    detailItem.num,
                    duration,
                    detailItem.son_video_url,
                    detailItem.like_num,
                    detailItem.is_like,
                    activity.theaterDetail?.collect_number ?: 0,
                    activity.theaterDetail?.is_collect ?: 0,
                    detailItem.son_cover_url,
                    detailItem.video_expiry_time?.toLong() ?: 0L
                )
                // Subscribers to code 1134 on the message bus receive the snapshot built above.
                MessageBus.getDefault().post(EventMessage(1134, bean))
                Log.d("LOCAL_CONTINUE_PLAYING", bean.toString())
            }
            activity.adDialogHelper?.onPlayComplete(
                detailItem.parent_id,
                detailItem.id,
                detailItem.num,
                duration,
                isComplete,
                activity.playItems
            )
        }
        // The barrage is reset on every interruption, whether or not a theater detail is loaded.
        activity.barrageController.reset()

        // 只有当前视频被中断时才需要重置全局状态
        if (detailItem == activity.currentItem) {
            // While switching episodes the play button is left as it is; the flag is cleared right
            // after, so it affects only this one interruption.
            if (!activity.viewModel.isSwitchingEpisode) {
                activity.currentItemBinding!!.playImage.hide()
            }
            activity.refreshControlsState(0)
        }
        // 重置所有状态
        activity.viewModel.isSwitchingEpisode = false
        // This uses the current item's binding even when a different item was interrupted.
        if (activity.viewModel.showCover) {
            activity.currentItemBinding!!.coverImage.show()
        }
        // Cancels the pending ending-hide job, if there is one.
        activity.hideEndingJob?.cancel(null)

        // A completed strategy-source episode is not resumed; ResumeAtProgress runs only once the
        // lifecycle reaches resumed.
        if (VideoSourceFactory.isStrategySource(engine.strategySource)) {
            if (!isComplete) {
                activity.lifecycleScope.launchWhenResumed(ResumeAtProgress(curPosition, activity))
            }
        } else {
            activity.viewModel.loadPlayList(false)
        }
    }
}
