/*
 * Reacts to the end of a video's playback. When the finished item is the activity's current item
 * and forceHide is false, it picks one follow-up. At or past the last player index, that is a
 * scoring dialog or the end recommendation. Before it, that is a draw ad, a scoring dialog or a
 * scroll to the next episode. An open barrage report popup is then dismissed for the current item,
 * and every non-null item is logged.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.ad.core.PlayPageFromType
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.jzdj.ui.dialog.ScoreSimpleDialogFragment
import com.ss.ttvideoengine.TTVideoEngine
import logger.logWarn
import app.player.VideoItem

/**
 * 播放完成处理
 * 
 * @param activity ShortVideoActivity2 实例
 */
internal class PlaybackCompleteHandler(
    private val activity: ShortVideoActivity2
) : (TTVideoEngine, VideoItem?) -> Unit {
    
    override fun invoke(engine: TTVideoEngine, videoItem: VideoItem?) {
        val item = videoItem?.itemBean
        if (item != null) {
            if (item == activity.currentItem) {
                if (!activity.forceHide) {
                    // With no adapter the index falls back to 0, so any non-negative position
                    // takes the end-of-series branch.
                    val lastPlayIndex = activity.adapter?.findLastPlayerIndex() ?: 0
                    val currentPos = activity.currentPosition

                    // Example: with lastPlayIndex 9, position 9 reaches the end branch and
                    // position 4 goes to the mid-series branch.
                    if (currentPos >= lastPlayIndex) {
                        if (ShortVideoActivity2.shouldShowScoringPopup(activity)) {
                            val fm = activity.supportFragmentManager
                            if (fm.findFragmentByTag("ScoreDialogFragment") == null) {
                                // launchWhenResumed defers building and showing the dialog until
                                // the activity is resumed, so a completion arriving while paused
                                // waits.
                                activity.lifecycleScope.launchWhenResumed {
                                    val theaterId = activity.theaterDetail?.id ?: 0
                                    val fragment = ScoreSimpleDialogFragment()
                                    val bundle = Bundle()
                                    bundle.putSerializable("key_threat_id", theaterId)
                                    fragment.arguments = bundle
                                    fragment.show(activity.supportFragmentManager, "ScoreSimpleDialogFragment")
                                }
                                // markShown runs right away, outside the coroutine, so the theater
                                // is recorded before the dialog appears; a missing theater detail
                                // records id 0.
                                VideoWatchPresent.markShown(activity.theaterDetail?.id ?: 0)
                            }
                        } else {
                            activity.showEndRecommendPop()
                        }
                    } else {
                        // A draw ad for this position takes precedence over the scoring popup, and
                        // playback advances only when neither applies.
                        if (activity.shouldShowDrawAd(currentPos)) {
                            activity.showGroMoreAd(PlayPageFromType.UNDEFINE)
                        } else if (ShortVideoActivity2.shouldShowScoringPopup(activity)) {
                            val fm = activity.supportFragmentManager
                            if (fm.findFragmentByTag("ScoreDialogFragment") == null) {
                                activity.lifecycleScope.launchWhenResumed {
                                    val theaterId = activity.theaterDetail?.id ?: 0
                                    val fragment = ScoreSimpleDialogFragment()
                                    val bundle = Bundle()
                                    bundle.putSerializable("key_threat_id", theaterId)
                                    fragment.arguments = bundle
                                    fragment.show(activity.supportFragmentManager, "ScoreSimpleDialogFragment")
                                }
                                VideoWatchPresent.markShown(activity.theaterDetail?.id ?: 0)
                            }
                        } else {
                            // isDrawRuleEnabled is turned on only in this auto-advance case, just
                            // before scrolling to currentPosition + 1.
                            activity.isDrawRuleEnabled = true
                            // 滚动到下一集
                            activity.binding.episodeList.smoothScrollToPosition(activity.currentPosition + 1)
                        }
                    }
                }

                // This runs for the current item even when forceHide is true, so an open report
                // popup does not outlive the finished video.
                if (activity.barrageController.player.isPopupShowing) {
                    activity.barrageController.player.dismissReportPopup()
                }
            }

            // Logged for every non-null item, including completions of items that are not current.
            logWarn("video complete", "TTVideoEngineMyLog")
        }
    }
}
