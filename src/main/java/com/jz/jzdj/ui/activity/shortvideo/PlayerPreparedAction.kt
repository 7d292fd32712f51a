package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.lib.common.util.TimeDateUtils
import com.ss.ttvideoengine.TTVideoEngine
import app.video.player.ListItem

/** 开始统计该集的观看时长；用引擎时长初始化当前条目的进度条与总时长，并清零进度；页面首个剧集就绪时取一次首充福利。 */
internal class PlayerPreparedAction(private val host: ShortVideoActivity2) :
    (TTVideoEngine, ListItem?, Int?) -> Unit {
    override fun invoke(engine: TTVideoEngine, listItem: ListItem?, index: Int?) {
        val activity = host
        if (listItem != null) {
            val episode = listItem.episode
            if (episode != null) {
                // The episode's watch time counts from here (PlaybackStopHandler stops it), as the feed's does.
                VideoWatchPresent.startWatchVideo(theaterId = episode.parent_id, theaterNumber = episode.num, source = 1)
                // Only the current item's binding is touched; it is assumed non-null here.
                if (episode == activity.currentItem) {
                    val duration = engine.duration
                    val binding = activity.currentItemBinding!!
                    // The max is set before the progress is reset, so 0 is always within range.
                    binding.seekBar.max = duration
                    // The elapsed position and its text restart at 0, so the previous episode's
                    // values are not shown.
                    activity.currentItemBinding!!.seekBar.progress = 0
                    activity.currentItemBinding!!.currentTimeText.text = TimeDateUtils.formatSeconds(0)
                    activity.currentItemBinding!!.maxTimeText.text = TimeDateUtils.formatSeconds(engine.duration)
                }
            }
        }
        // Cleared first, so the page asks for its first-welfare VIP offer once, when its first episode is ready.
        if (activity.isAdEnabled) {
            activity.isAdEnabled = false
            activity.viewModel.getFirstWelfareVipData()
        }
    }
}
