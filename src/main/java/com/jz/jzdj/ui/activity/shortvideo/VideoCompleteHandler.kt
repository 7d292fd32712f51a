/*
 * Reacts when the current item finishes playing while the page is reported as not visible. On the
 * last playable episode it shows a scoring dialog or the end recommendation. Otherwise it may show
 * a draw ad or a scoring dialog, or scroll to the next episode. A showing barrage report popup is
 * dismissed whenever the current item completes.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.ad.core.PlayPageFromType
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.jzdj.ui.dialog.ScoreSimpleDialogFragment
import com.ss.ttvideoengine.TTVideoEngine
import app.video.player.ListItem
import utils.Logger

/**
 * 视频播放完成处理器
 */
class VideoCompleteHandler(
    private val activity: ShortVideoActivity2
) : Function2<TTVideoEngine, ListItem?, Unit> {

    override fun invoke(engine: TTVideoEngine, item: ListItem?) {
        if (item == null) return
        val detailItem = item.detailItem ?: return
        // Completions of items other than the current one are only logged.
        if (detailItem == activity.currentItem) {
            if (!activity.isCurrentPageVisible) {
                val maxPosition = activity.adapter?.getPlayableCount() ?: 0
                val currentPosition = activity.currentPosition

                // With 10 playable items, a position of 10 or more is treated as the last episode.
                if (currentPosition >= maxPosition) {
                    // 最后一集，检查是否需要显示评分弹窗或结束弹窗
                    if (ShortVideoActivity2.shouldShowScoringPopup(activity)) {
                        // The dialog is created only when no fragment tagged ScoreDialogFragment
                        // is found.
                        if (activity.supportFragmentManager.findFragmentByTag("ScoreDialogFragment") == null) {
                            // Showing the dialog waits until the activity is resumed, while the
                            // view is recorded right away; the theater id falls back to 0.
                            activity.lifecycleScope.launchWhenResumed {
                                val theaterId = activity.theaterDetail?.id ?: 0
                                val fragment = ScoreSimpleDialogFragment()
                                val bundle = Bundle()
                                bundle.putSerializable("key_threat_id", theaterId)
                                fragment.arguments = bundle
                                fragment.show(activity.supportFragmentManager, "ScoreSimpleDialogFragment")
                            }
                            VideoWatchPresent.recordTheaterView(activity.theaterDetail?.id ?: 0)
                        }
                    } else {
                        activity.showEndRecommendPop()
                    }
                } else if (activity.shouldShowDrawAd(currentPosition)) {
                    activity.showGroMoreAd(PlayPageFromType.UNDEFINE)
                } else if (ShortVideoActivity2.shouldShowScoringPopup(activity)) {
                    // This follows the same dialog flow as for the last episode.
                    if (activity.supportFragmentManager.findFragmentByTag("ScoreDialogFragment") == null) {
                        activity.lifecycleScope.launchWhenResumed {
                            val theaterId = activity.theaterDetail?.id ?: 0
                            val fragment = ScoreSimpleDialogFragment()
                            val bundle = Bundle()
                            bundle.putSerializable("key_threat_id", theaterId)
                            fragment.arguments = bundle
                            fragment.show(activity.supportFragmentManager, "ScoreSimpleDialogFragment")
                        }
                        VideoWatchPresent.recordTheaterView(activity.theaterDetail?.id ?: 0)
                    }
                } else {
                    // Otherwise the list moves one position on, e.g. from 3 to 4, to reach the
                    // next episode.
                    activity.isDetailReady = true
                    activity.binding.episodeList.smoothScrollToPosition(activity.currentPosition + 1)
                }
            }
            // 如果弹幕正在显示，则将其隐藏
            if (activity.barrageController.player.isPopupShowing) {
                activity.barrageController.player.dismissReportPopup()
            }
        }
        Logger.d("video complete", "TTVideoEngineMyLog")
    }
}
