/*
 * Runs on every progress tick in three independent passes. It syncs the current item's seek bar
 * and time text, drives the trial countdown in dream mode, and shows or clears the filing text by
 * elapsed position. All state lives on the host activity and its view model.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.remote.config.rc.RemoteConfig
import com.lib.common.util.TimeDateUtils
import com.ss.ttvideoengine.TTVideoEngine
import app.video.player.ListItem

/** 播放进度回调：更新当前条目的进度条与时间，刷新试看倒计时，并按播放时长显示备案文案。 */
internal class PlaybackProgressAction(private val host: ShortVideoActivity2) :
    (TTVideoEngine, ListItem?, Int) -> Unit {
    override fun invoke(engine: TTVideoEngine, listItem: ListItem?, percent: Int) {
        val activity = host
        if (listItem != null) {
            val episode = listItem.episode
            if (episode != null) {
                // Ticks from any item other than the current episode are ignored, and the bar is
                // written only while isCurrentPageVisible is false.
                if (episode == activity.currentItem) {
                    if (!activity.isCurrentPageVisible) {
                        val binding = activity.currentItemBinding!!
                        binding.seekBar.progress = percent
                        binding.currentTimeText.text = TimeDateUtils.formatSeconds(percent)
                    }
                }
            }
        }
        val isDreamMode = activity.shouldShowDreamCycle()
        if (isDreamMode) {
            val episodeId = listItem?.episode?.id
            val episode = activity.currentItem
            if (episodeId == episode?.id) {
                val theater = activity.theaterDetail
                // A percent equal to preview_time still counts as inside the trial, and
                // preview_time falls back to 12000 when no detail has loaded.
                if ((theater?.preview_time ?: 12000L) >= percent.toLong()) {
                    val viewModel = activity.viewModel
                    val value = viewModel.trialEndText
                    val sb = StringBuilder()
                    sb.append("试看")
                    val theater = activity.theaterDetail
                    val previewTime = theater?.preview_time ?: 12000L
                    // Example: preview_time 12000 and percent 4500 give rem 7500, sec 7, min 0 and
                    // remSec 7, so the text becomes 试看00:07.
                    val rem = previewTime - percent.toLong()
                    val sec = rem / 1000
                    val min = sec / 60
                    val remSec = sec % 60
                    val timeStr = String.format("%02d:%02d", min, remSec)
                    sb.append(timeStr)
                    value.setValue(sb.toString())
                    activity.viewModel.previewEnded.setValue(false)
                } else {
                    activity.viewModel.trialEndText.setValue("试看结束")
                    activity.viewModel.previewEnded.setValue(true)
                    activity.endPageTracking()
                    activity.startOpenVipClickTimer()
                }
            }
        }
        // This guards the non-null assertions below, and without a bound item the filing text is
        // left as it was.
        if (activity.currentItemBinding != null) {
            val filing = activity.theaterDetail?.filing
            if (!filing.isNullOrEmpty()) {
                // Configured seconds are scaled to match percent, so with a returned value of 3,
                // percent 3000 shows the filing and 3001 clears it.
                val threshold =
                    RemoteConfig.getValue(5, "filing_show_second") * 1000
                if (percent <= threshold) {
                    activity.currentItemBinding!!.theaterIdentifierText.text = activity.theaterDetail?.filing
                } else {
                    activity.currentItemBinding!!.theaterIdentifierText.text = null
                }
            } else {
                activity.currentItemBinding!!.theaterIdentifierText.text = null
            }
        }
    }
}
